// Stand-in for the TradPlus SDK, not served: rewarded ad load, show and reward events.
package com.tradplus.ads.open.reward;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface RewardAdListener {
    void onAdLoaded(TPAdInfo adInfo);

    void onAdFailed(TPAdError error);

    void onAdImpression(TPAdInfo adInfo);

    void onAdClicked(TPAdInfo adInfo);

    void onAdClosed(TPAdInfo adInfo);

    void onAdReward(TPAdInfo adInfo);

    void onAdVideoStart(TPAdInfo adInfo);

    void onAdVideoEnd(TPAdInfo adInfo);

    void onAdVideoError(TPAdInfo adInfo, TPAdError error);
}
