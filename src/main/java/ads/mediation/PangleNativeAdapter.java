package ads.mediation;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

import java.util.HashMap;
import java.util.Map;

import nativead.NativeAdContainer;

/**
 * Native ad of Pangle (network 6) for MultiNetworkBannerLoader: loads one PAGNativeAd, reports the
 * bid price it carries, and puts the app's native container into the root when shown.
 */
public final class PangleNativeAdapter extends BannerAdapterBase {
    public String placementId = "";
    public PAGNativeAd nativeAd;

    public PangleNativeAdapter(Object listener, int variant) {
        super(listener, variant);
    }

    @Override
    public void loadAd(String placementId, HashMap<String, Object> config) {
        this.placementId = placementId;
        PAGNativeAd.loadAd(placementId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                nativeAd = ad;
                Map<String, Object> extra = ad != null ? ad.getMediaExtraInfo() : null;
                Object price = extra != null ? extra.get("price") : null;
                // Prices below 1e-10 count as no bid.
                if (price instanceof Double && (Double) price >= 1e-10) {
                    notifyBidPrice((Double) price);
                }
                notifyLoaded();
            }

            @Override
            public void onError(int code, String message) {
                notifyLoadFailed(code, message);
            }
        });
    }

    /** True while no ad is held. */
    @Override
    public boolean isEmpty() {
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

    /** Pangle keeps no per-unit load mark, so there is nothing to drop. */
    @Override
    public void refreshAd() {
    }

    @Override
    public void destroyAd() {
        nativeAd = null;
    }
}
