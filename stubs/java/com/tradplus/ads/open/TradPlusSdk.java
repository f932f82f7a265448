// Stand-in for the TradPlus SDK, not served: set-up contacts nothing and reports success on the
// main looper.
package com.tradplus.ads.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TradPlusSdk {
    private static TradPlusInitListener initListener;

    private TradPlusSdk() {
    }

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String appId) {
        Log.i("TradPlusSdk", "initSdk " + appId + " (stand-in, no network)");
        new Handler(Looper.getMainLooper()).post(() -> {
            TradPlusInitListener l = initListener;
            if (l != null) {
                l.onInitSuccess();
            }
        });
    }
}
