// Stand-in for an R8-renamed internal of the AppLovin SDK (not served): its postback sender; the
// stand-in sends nothing, so the listener hears a failure.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void e(b_2 owner, d_2 request, AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(request != null ? request.url : null, -1);
        }
    }
}
