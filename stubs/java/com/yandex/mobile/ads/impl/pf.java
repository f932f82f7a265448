// Stand-in for an R8-renamed internal of the Yandex Mobile Ads SDK (not served), named by the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt); its step does nothing here.
package com.yandex.mobile.ads.impl;

import android.app.Activity;

public class pf {
    public static void b(pf owner, Activity activity) {
    }
}
