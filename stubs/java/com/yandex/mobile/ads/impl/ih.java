// Stand-in for an R8-renamed internal of the Yandex Mobile Ads SDK (not served), named by the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt); its step does nothing here.
package com.yandex.mobile.ads.impl;

public class ih {
    public static class a_2 {
        public static void e(a_2 owner, Exception error) {
        }
    }
}
