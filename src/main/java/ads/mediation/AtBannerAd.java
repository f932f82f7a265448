/*
 * Loads one AnyThink native ad for a placement and, once it has loaded, puts the app's native
 * container into a given root. The shared `loaded` flag ties the steps together: `loadAd` sets it
 * through the network listener, `isEmpty` and `showBanner` read it, and `destroyAd` clears it. A
 * new load, made after `destroyAd` or on a fresh instance, is needed before another show.
 */
package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;

import config.AdConfigs;
import core.AdContext;
import model.AdErrorCode;
import nativead.NativeAdContainer;

/**
 * Native ad of AnyThink / TopOn (network 26) for MultiNetworkBannerLoader: requests one native ad
 * for the placement and puts the app's native container into the root when shown.
 */
public final class AtBannerAd extends BannerAdapterBase {
    public String placementId = "";
    public ATNative nativeLoader;
    /**
     * Set only by the load-success callback and cleared only by `destroyAd`, so a failed load
     * leaves it unchanged.
     */
    public boolean loaded;

    public AtBannerAd(Object listener, int variant) {
        super(listener, variant);
    }

    @Override
    public void loadAd(String placementId, HashMap<String, Object> config) {
        this.placementId = placementId;
        Context context = AdContext.currentContext();
        // Without a current context no request is made and the failure is reported at once.
        if (context == null) {
            notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            return;
        }
        nativeLoader = new ATNative(context, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                loaded = true;
                notifyLoaded();
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                // AnyThink gives its error code as a string: "4001" becomes 4001, and a
                // non-numeric or null code becomes 0.
                int code;
                try {
                    code = Integer.parseInt(error.getCode());
                } catch (Throwable t) {
                    code = 0;
                }
                notifyLoadFailed(code, error.getDesc());
            }
        });
        nativeLoader.makeAdRequest();
    }

    /** True while no ad is held. */
    @Override
    public boolean isEmpty() {
        return !loaded;
    }

    @Override
    public boolean showBanner(ViewGroup root, NativeAdContainer container) {
        if (!loaded) {
            return false;
        }
        // The ad's impression/click and close-button events reach this adapter.
        NativeAd ad = nativeLoader != null ? nativeLoader.getNativeAd() : null;
        if (ad != null) {
            ad.setNativeEventListener(new AdClickListener(this));
            ad.setDislikeCallbackListener(new AdDislikeListener(this));
        }
        // A View can have only one parent, and `addView` throws if the container is still
        // attached, so it is detached from its old parent first.
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        root.addView(container);
        return true;
    }

    /** Drops this placement's loaded mark at AnyThink's entry (config 26). */
    @Override
    public void refreshAd() {
        ConfigEntry entry = AdConfigs.get(26);
        // Nothing is dropped when network 26's entry is some other kind of `ConfigEntry`.
        if (entry instanceof AnyThinkAdapter) {
            ((AnyThinkAdapter) entry).loadedIds.remove(placementId);
        }
    }

    @Override
    public void destroyAd() {
        // Clearing `loaded` makes `showBanner` refuse until the next successful load.
        nativeLoader = null;
        loaded = false;
    }
}
