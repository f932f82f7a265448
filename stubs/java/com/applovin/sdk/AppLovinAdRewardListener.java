// Stand-in for the AppLovin SDK, not served: hears a rewarded ad's reward.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
