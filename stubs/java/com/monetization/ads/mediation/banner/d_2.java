// Stand-in for an R8-renamed internal of the Yandex Mobile Ads SDK's mediation (not served): a
// banner step named by the app's merged dispatcher (app/dispatch2/ArgRunnable.kt); it does
// nothing here.
package com.monetization.ads.mediation.banner;

import android.view.View;

public class d_2 {
    public static void b(d_2 owner, View view, a_2 listener) {
    }

    public interface a_2 {
    }
}
