// Stand-in for the Pangle SDK, not served: an interstitial ad. A load fills with a placeholder ad on
// the main looper (onAdLoaded, its bid price in getMediaExtraInfo "price"); when
// standin.AdNetworks.noFill("pangle") it answers no fill instead. show puts the full-screen
// placeholder over the activity: onAdShowed, then onAdDismissed once its close control is tapped.
// The auction outcome (win, loss) is not reported anywhere.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGLoadError;

import java.util.HashMap;
import java.util.Map;

import standin.AdNetworks;

public abstract class PAGInterstitialAd implements PAGClientBidding {
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        AdNetworks.post(() -> {
            if (listener == null) return;
            if (AdNetworks.noFill("pangle")) {
                listener.onError(PAGLoadError.NO_FILL, PAGLoadError.NO_FILL_MESSAGE);
            } else {
                listener.onAdLoaded(new Placeholder());
            }
        });
    }

    public abstract Map<String, Object> getMediaExtraInfo();

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);

    @Override
    public void win(Double price) {
    }

    @Override
    public void loss(Double price, String reason, String winBidder) {
    }

    /** The placeholder ad a stand-in load fills with. */
    static final class Placeholder extends PAGInterstitialAd {
        private final Map<String, Object> extra = new HashMap<>();
        private PAGInterstitialAdInteractionListener listener;
        private boolean shown;

        Placeholder() {
            extra.put("price", AdNetworks.PRICE);
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extra;
        }

        @Override
        public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void show(Activity activity) {
            if (shown) return;
            shown = true;
            AdNetworks.showFullScreen(activity, () -> {
                if (listener != null) listener.onAdDismissed();
            });
            if (listener != null) listener.onAdShowed();
        }
    }
}
