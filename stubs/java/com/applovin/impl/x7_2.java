// Stand-in for an R8-renamed internal of the AppLovin SDK (not served): a postback step named by
// the app's merged dispatcher (app/dispatch2/ActionRunnable.kt). Nothing is sent, so the listener
// hears a failure.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class x7_2 {
    public static void f(x7_2 owner, e_2 request, AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(request != null ? request.url : null, -1);
        }
    }
}
