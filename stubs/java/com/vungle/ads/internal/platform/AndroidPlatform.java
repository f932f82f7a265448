// Stand-in for an internal of the Vungle SDK (not served): the R8-renamed step the app's merged
// dispatcher (app/dispatch/SwitchRunnable.kt) calls; it does nothing here.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    public static void a(AndroidPlatform platform, Object consumer) {
    }
}
