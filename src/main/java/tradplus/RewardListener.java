/*
 * Forwards each TradPlus rewarded-ad event to the matching adapter callback, with one SDK listener
 * per ad unit, so the adapter's load, show and reward state follows the SDK; video start is
 * ignored.
 */
package tradplus;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;

import ads.mediation.TradPlusRewardedAdapter;

/**
 * Hands the TradPlus rewarded-ad callbacks of one ad unit to its TradPlusRewardedAdapter.
 */
public final class RewardListener implements RewardAdListener {
    public final String placementId;
    public final TradPlusRewardedAdapter adapter;
    /** Which listener variant the adapter asked for; the rewarded adapter passes 1. */
    public final int variant;

    public RewardListener(String placementId, TradPlusRewardedAdapter adapter, int variant) {
        this.placementId = placementId;
        this.adapter = adapter;
        this.variant = variant;
    }

    @Override
    public void onAdLoaded(TPAdInfo info) {
        // Only the load is signalled; the TPAdInfo is not passed on.
        adapter.onAdLoaded2();
    }

    @Override
    public void onAdFailed(TPAdError error) {
        // A null error still reports a load failure, as code 0 with no message.
        adapter.onAdLoadFailed(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }

    @Override
    public void onAdImpression(TPAdInfo info) {
        // A shown ad is used up, so its loaded mark goes.
        adapter.removeCachedAd();
        adapter.onAdShown();
    }

    @Override
    public void onAdClicked(TPAdInfo info) {
        adapter.onAdClicked();
    }

    @Override
    public void onAdClosed(TPAdInfo info) {
        adapter.onAdClosed();
    }

    @Override
    public void onAdReward(TPAdInfo info) {
        // The reward is reported apart from the close, so the adapter sees both events.
        adapter.onAdRewarded();
    }

    @Override
    public void onAdVideoStart(TPAdInfo info) {
    }

    @Override
    public void onAdVideoEnd(TPAdInfo info) {
        adapter.onAdVideoEnd();
    }

    @Override
    public void onAdVideoError(TPAdInfo info, TPAdError error) {
        // A video that fails to play drops its loaded mark first, then reports through onAdFailed
        // rather than the load-failure callback.
        adapter.removeCachedAd();
        adapter.onAdFailed(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }
}
