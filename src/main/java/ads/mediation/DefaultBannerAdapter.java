package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.NativeBannerAd;

import java.util.HashMap;

import core.AdContext;
import model.AdErrorCode;
import nativead.NativeAdContainer;

/**
 * Native ad of Facebook Audience Network (network 11, and MultiNetworkBannerLoader's fallback):
 * loads one NativeBannerAd, with NativeAdEventListener passing its events on, and puts the app's
 * native container into the root when shown.
 */
public final class DefaultBannerAdapter extends BannerAdapterBase {
    public String placementId = "";
    public NativeBannerAd nativeBannerAd;

    public DefaultBannerAdapter(Object listener, int variant) {
        super(listener, variant);
    }

    @Override
    public void loadAd(String placementId, HashMap<String, Object> config) {
        this.placementId = placementId;
        Context context = AdContext.getAppContext();
        if (context == null) {
            notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            return;
        }
        NativeBannerAd ad = new NativeBannerAd(context, placementId);
        nativeBannerAd = ad;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdEventListener(placementId, this)).build());
    }

    /** True while no ad is loaded. */
    @Override
    public boolean isEmpty() {
        return nativeBannerAd == null || !nativeBannerAd.isAdLoaded();
    }

    @Override
    public boolean showBanner(ViewGroup root, NativeAdContainer container) {
        if (nativeBannerAd == null || !nativeBannerAd.isAdLoaded()) {
            return false;
        }
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        root.addView(container);
        return true;
    }

    /** Facebook keeps no per-unit load mark, so there is nothing to drop. */
    @Override
    public void refreshAd() {
    }

    @Override
    public void destroyAd() {
        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd.destroy();
        }
        nativeBannerAd = null;
    }
}
