// Stand-in for an R8-renamed internal of the Yandex Mobile Ads SDK (not served), named by the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt); it carries nothing.
package com.yandex.mobile.ads.impl;

public class ym0 {
}
