package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

import core.AdContext;
import model.AdErrorCode;
import nativead.NativeAdContainer;

/**
 * Native ad of AdMob (network 4) for MultiNetworkBannerLoader: loads one NativeAd for the unit id
 * and puts the app's native container into the root when shown.
 */
public final class NativeAdAdapter extends BannerAdapterBase {
    public String placementId = "";
    public double bidFloor = -1.0d;
    public String adSourceId = "";
    public double ecpm = -1.0d;
    public NativeAd nativeAd;

    public NativeAdAdapter(Object listener, int variant) {
        super(listener, variant);
    }

    @Override
    public void loadAd(String placementId, HashMap<String, Object> config) {
        this.placementId = placementId;
        Context context = AdContext.getContext();
        if (context == null) {
            notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            return;
        }
        try {
            new AdLoader.Builder(context, placementId)
                    .forNativeAd(ad -> {
                        nativeAd = ad;
                        notifyLoaded();
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            notifyLoadFailed(error.getCode(), error.getMessage());
                        }

                        @Override
                        public void onAdClicked() {
                            notifyClicked();
                        }

                        @Override
                        public void onAdImpression() {
                            notifyImpression();
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } catch (Throwable t) {
            notifyLoadFailed(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
    }

    /** True while no ad is held (the MultiNetworkBannerLoader convention). */
    @Override
    public boolean isReady() {
        return nativeAd == null;
    }

    @Override
    public boolean showBanner(ViewGroup root, NativeAdContainer container) {
        if (nativeAd == null) {
            return false;
        }
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        root.addView(container);
        return true;
    }

    /** AdMob keeps no per-unit load mark, so there is nothing to drop. */
    @Override
    public void refreshAd() {
    }

    @Override
    public void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
    }
}
