// Stand-in for an internal of the AppLovin SDK (not served): the R8-renamed steps the app's merged
// dispatchers call. The stand-in serves no ads, so they do nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.p1_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void d(AppLovinAdServiceImpl service, p1_2 request) {
    }

    /** Hands a loaded ad to its listener. */
    public static void g(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
        if (listener != null) {
            listener.adReceived(ad);
        }
    }
}
