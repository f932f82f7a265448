// Stand-in for the AppLovin MAX SDK, not served: hears the ad-review id of a shown ad.
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
