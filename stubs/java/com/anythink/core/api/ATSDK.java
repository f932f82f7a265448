// Stand-in for the AnyThink (TopOn) SDK, not served by any registry: SDK set-up records nothing,
// the EU-traffic check answers "not EU" and the GDPR dialog is dismissed at once without a form.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ATSDK {
    private ATSDK() {
    }

    public static void setLocalStrategyAssetPath(Context context, String path) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void init(Context context, String appId, String appKey) {
        Log.i("ATSDK", "init " + appId + " (stand-in, no network)");
    }

    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResultCallback(false));
        }
    }

    public static void showGDPRConsentDialog(Activity activity, ATGDPRConsentDismissListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onDismiss);
        }
    }
}
