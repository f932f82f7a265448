// Stand-in for the Pangle SDK, not served: a rewarded ad. Every load answers "no fill" on the main
// looper, so no ad object is ever made; the auction outcome is not reported anywhere.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGLoadError;

import java.util.Map;

public abstract class PAGRewardedAd implements PAGClientBidding {
    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(PAGLoadError.NO_FILL, PAGLoadError.NO_FILL_MESSAGE);
            }
        });
    }

    public abstract Map<String, Object> getMediaExtraInfo();


    @Override
    public void win(Double price) {
    }

    @Override
    public void loss(Double price, String reason, String winBidder) {
    }
}
