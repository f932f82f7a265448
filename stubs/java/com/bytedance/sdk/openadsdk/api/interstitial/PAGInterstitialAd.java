// Stand-in for the Pangle SDK, not served: an interstitial ad. Every load answers "no fill" on the
// main looper, so no ad object is ever made; the auction outcome is not reported anywhere.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGLoadError;

import java.util.Map;

public abstract class PAGInterstitialAd implements PAGClientBidding {
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(PAGLoadError.NO_FILL, PAGLoadError.NO_FILL_MESSAGE);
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
}
