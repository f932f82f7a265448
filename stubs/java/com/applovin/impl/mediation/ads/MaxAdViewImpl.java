// Stand-in for an internal of the AppLovin MAX SDK (not served): the R8-renamed step the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt) calls. The stand-in has no ad view, so the
// step does nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.s2_2;

public class MaxAdViewImpl {
    public static void b(MaxAdViewImpl view, s2_2 ad) {
    }
}
