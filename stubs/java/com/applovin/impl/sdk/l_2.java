// Stand-in for an R8-renamed internal of the AppLovin SDK (not served), named by the app's merged
// dispatcher (app/dispatch2/ArgRunnable.kt); its step does nothing here.
package com.applovin.impl.sdk;

import android.content.Context;

public class l_2 {
    public static void b(l_2 owner, com.applovin.impl.sdk.ad.b_2 ad, Context context) {
    }
}
