// Stand-in for the Pangle SDK, not served: set-up contacts nothing and reports success on the main
// looper.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * init posts success to the main looper and never calls fail(); isInitSuccess() stays false until
 * that post runs.
 */
public final class PAGSdk {
    private static boolean initSuccess;

    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        Log.i("PAGSdk", "init " + (config != null ? config.getAppId() : null) + " (stand-in, no network)");
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
