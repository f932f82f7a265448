// Stand-in for an R8-renamed internal of the AppLovin SDK (not served), named by the app's merged
// dispatcher (app/dispatch/SwitchRunnable.kt); its step does nothing here.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class j_2 {
    public static void a(j_2 owner, AppLovinSdk.SdkInitializationListener listener) {
    }
}
