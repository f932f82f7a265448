// Stand-in for an R8-renamed internal of the AppLovin SDK (not served): the listener-notify steps
// the app's merged dispatcher (app/dispatch2/ArgRunnable.kt) calls. The stand-in has no ads, so
// they do nothing.
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public class l2_2 {
    public static void B(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }

    public static void F(AppLovinAdRewardListener listener, AppLovinAd ad, Map<?, ?> response) {
    }

    public static void K(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView) {
    }
}
