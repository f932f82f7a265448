// Stand-in for an internal of the AppLovin MAX SDK (not served): the R8-renamed steps the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt) calls. The stand-in shows no full-screen ad,
// so they do nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static void f(MaxFullscreenAdImpl ad, String message) {
    }

    public static class b_2 {
        public static void b(b_2 listener, MaxAd ad) {
        }
    }
}
