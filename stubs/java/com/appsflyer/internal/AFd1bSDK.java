// Stand-in for an internal of the AppsFlyer SDK (not served): its crash reporter step named by the
// app's merged dispatcher (app/dispatch2/ActionRunnable.kt); the stand-in reports nothing.
package com.appsflyer.internal;

public class AFd1bSDK {
    public static void d(AFd1bSDK owner, Throwable error, String kitName) {
    }
}
