// Stand-in for an internal of the AppsFlyer SDK (not served): an attribution task whose
// completion step the app's merged dispatcher (app/dispatch2/ActionRunnable.kt) runs; the
// stand-in has no result to record and runs the callback.
package com.appsflyer.internal;

public class AFi1cSDK {
    public static void a(AFi1cSDK task, AFi1lSDK attribution, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
