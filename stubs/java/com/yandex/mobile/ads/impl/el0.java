// Stand-in for an R8-renamed internal of the Yandex Mobile Ads SDK (not served), named by the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt); its step does nothing here.
package com.yandex.mobile.ads.impl;

import java.util.HashSet;

public class el0 {
    public static void d(HashSet<?> listeners, ym0 value) {
    }
}
