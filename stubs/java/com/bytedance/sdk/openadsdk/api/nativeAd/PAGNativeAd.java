// Stand-in for the Pangle SDK, not served: a loaded native ad. The stand-in never fills one (every
// load answers "no fill" on the main looper); the auction outcome is not reported anywhere.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGLoadError;

import java.util.Map;

public abstract class PAGNativeAd implements PAGClientBidding {
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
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
