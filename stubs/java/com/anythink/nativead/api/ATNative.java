// Stand-in for the AnyThink (TopOn) SDK, not served: a native ad loader. Every load fails with
// AdError 4001 (no fill) on the main looper, so no ad is ever ready.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(AdError.noFill());
            }
        });
    }

    /** The loaded ad; null, as no load fills. */
    public NativeAd getNativeAd() {
        return null;
    }
}
