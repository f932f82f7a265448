// Stand-in for the Facebook Android SDK core (not in the build): the SDK is never initialized
// here, so it has no application context or id; its executor runs tasks on a background thread.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FacebookSdk {
    /** Whether sdkInitialize ran (the app's merged code reads the flag directly). */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static volatile Context applicationContext;
    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        initialized.set(true);
    }

    public static boolean isInitialized() {
        return initialized.get();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    /** Whether app-event and data usage is limited (no setting here: not limited). */
    public static boolean getLimitEventAndDataUsage(Context context) {
        return false;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
