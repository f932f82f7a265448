// Stand-in for the AnyThink (TopOn) SDK, not served: where a custom adapter hands its bid result.
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd baseAd);
}
