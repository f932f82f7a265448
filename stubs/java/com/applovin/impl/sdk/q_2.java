// Stand-in for an R8-renamed internal of the AppLovin SDK (not served), named by the app's merged
// dispatcher (app/dispatch/SwitchRunnable.kt); its step does nothing here.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public class q_2 {
    public static void a(q_2 owner, GetTopicsRequest request) {
    }
}
