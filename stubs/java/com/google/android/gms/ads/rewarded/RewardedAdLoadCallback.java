// Stand-in for Google Mobile Ads (play-services-ads), not served by any registry: outcome of a
// rewarded ad load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
