// Stand-in for the AppsFlyer SDK (not on Maven Central): events and session starts are written to
// the log only, nothing is sent. start() reports success and attribution reports "not available",
// both on the main looper; the AppsFlyer id is a random id kept in local preferences.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean debugLog;
    private String devKey;
    private String customerUserId;
    private boolean waitForCustomerUserId;
    private AppsFlyerConversionListener conversionListener;

    protected AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void waitForCustomerUserId(boolean wait) {
        this.waitForCustomerUserId = wait;
    }

    public void setCustomerUserId(String id) {
        this.customerUserId = id;
    }

    /** Sets the customer user id and starts the session that was waiting for it. */
    public void setCustomerIdAndLogSession(String id, Context context) {
        this.customerUserId = id;
        if (waitForCustomerUserId) {
            waitForCustomerUserId = false;
            Log.i(TAG, "session started for " + id + " (stand-in, not sent)");
        }
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        if (devKey != null) {
            this.devKey = devKey;
        }
        Log.i(TAG, "start (stand-in, not sent)" + (waitForCustomerUserId ? ", waiting for the customer user id" : ""));
        Handler main = new Handler(Looper.getMainLooper());
        AppsFlyerConversionListener conversion = conversionListener;
        if (conversion != null) {
            main.post(() -> conversion.onConversionDataFail("attribution is not available (stand-in SDK)"));
        }
        if (listener != null) {
            main.post(listener::onSuccess);
        }
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (debugLog || Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "logEvent " + eventName + " " + eventValues + " (stand-in, not sent)");
        }
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-stand-in", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
