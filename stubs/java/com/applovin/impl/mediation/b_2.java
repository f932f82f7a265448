// Stand-in for an R8-renamed internal of the AppLovin MAX SDK (not served), named by the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt); its step does nothing here.
package com.applovin.impl.mediation;

import com.applovin.impl.t2_2;

public class b_2 {
    public static void a(b_2 owner, t2_2 value) {
    }
}
