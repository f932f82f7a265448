package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

/**
 * AnyThink source events of a rewarded ad (the same steps as SplashStatusListener): a bid filled
 * by AdMob (network 4) reports its price to the adapter, a failed AdMob bid reports the video end;
 * other sources are ignored.
 */
public final class RewardSourceStatusListener implements ATAdSourceStatusListener {
    public final RewardVideoAdapter adapter;
    public final String placementId;

    public RewardSourceStatusListener(RewardVideoAdapter adapter, String placementId) {
        this.adapter = adapter;
        this.placementId = placementId;
    }

    @Override
    public void onAdSourceBiddingAttempt(ATAdInfo info) {
    }

    @Override
    public void onAdSourceBiddingFilled(ATAdInfo info) {
        // A null info is looked up as firm id 26.
        if (AdUtils.networkTypeOf(info != null ? info.getNetworkFirmId() : 26) == 4) {
            if (info != null) {
                adapter.price = AdUtils.priceOf(adapter.ad, info, null);
                adapter.onRevenue(adapter.price);
            } else {
                adapter.onRevenue(0.0);
            }
        }
    }

    @Override
    public void onAdSourceBiddingFail(ATAdInfo info, AdError error) {
        if (AdUtils.networkTypeOf(info != null ? info.getNetworkFirmId() : 26) == 4) {
            adapter.onAdVideoEnd();
        }
    }

    @Override
    public void onAdSourceAttempt(ATAdInfo info) {
    }

    @Override
    public void onAdSourceLoadFilled(ATAdInfo info) {
    }

    @Override
    public void onAdSourceLoadFail(ATAdInfo info, AdError error) {
    }
}
