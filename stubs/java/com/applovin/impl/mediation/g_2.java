// Stand-in for an R8-renamed internal of the AppLovin MAX SDK (not served), named by the app's
// merged dispatchers; its steps do nothing here, except that e() runs its callback.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class g_2 {
    public static void q(g_2 owner, Activity activity) {
    }

    public static void e(g_2 owner, String placementId, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    public static void m(g_2 owner, MaxAdapterResponseParameters parameters, Activity activity) {
    }

    public static void k(g_2 owner) {
    }
}
