/*
 * Forwards each AnyThink rewarded-video callback for one placement to the matching
 * RewardVideoAdapter method, turning SDK errors into a numeric code and a description.
 */
package reward;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import ads.mediation.RewardVideoAdapter;

/**
 * Hands the AnyThink rewarded-video callbacks of one placement to its RewardVideoAdapter.
 */
public final class RewardAdListener implements ATRewardVideoListener {
    public final RewardVideoAdapter adapter;
    public final String placementId;

    public RewardAdListener(RewardVideoAdapter adapter, String placementId) {
        this.adapter = adapter;
        this.placementId = placementId;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        adapter.onAdLoaded2();
    }

    @Override
    public void onRewardedVideoAdFailed(AdError error) {
        // The error may be null; then the code is 100 and the description is null.
        adapter.onAdLoadFailed(codeOf(error), error != null ? error.getDesc() : null);
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo info) {
        // A shown ad is used up, so its loaded mark goes.
        adapter.removeCachedAd();
        adapter.onAdShown();
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
        adapter.onAdVideoEnd();
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
        // As on play start, a failed play uses up the cached ad, so its mark is dropped before the
        // failure is reported.
        adapter.removeCachedAd();
        adapter.onAdFailed(codeOf(error), error != null ? error.getDesc() : null);
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo info) {
        adapter.onAdClosed();
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
        adapter.onAdClicked();
    }

    @Override
    public void onReward(ATAdInfo info) {
        adapter.onAdRewarded();
    }

    /** The SDK's error code as a number; 100 when it is missing or not a number. */
    static int codeOf(AdError error) {
        // Examples: a code of "2001" gives 2001, while "abc", a null code or a null error each
        // give 100.
        if (error == null || error.getCode() == null) return 100;
        try {
            return Integer.parseInt(error.getCode());
        } catch (NumberFormatException e) {
            return 100;
        }
    }
}
