// Stand-in for an R8-renamed internal of the Yandex Mobile Ads SDK (not served), named by the app's
// merged dispatcher (app/dispatch2/ArgRunnable.kt); its step does nothing here.
package com.yandex.mobile.ads.impl;

public class lz0 {
    public static void e(lz0 owner, String message, Throwable error) {
    }
}
