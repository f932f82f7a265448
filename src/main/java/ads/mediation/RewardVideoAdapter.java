/*
 * A rewarded-video adapter over AnyThink's ATRewardVideoAd. load creates the ad object once,
 * attaches its bidding-status and reward listeners, and calls load on it each time. Whenever the
 * ad is found not ready, the placement id is removed from the loadedIds of the AnyThinkAdapter
 * held as config entry 26. This keeps that collection in step with readiness.
 */
package ads.mediation;

import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import config.AdConfigs;
import model.AdErrorCode;
import platform.ContextProvider;
import reward.RewardAdListener;

public final class RewardVideoAdapter extends AdAdapter {
    public ATRewardVideoAd ad;
    public String placementId;
    public double price;

    public RewardVideoAdapter(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final void load(@NotNull String str, @NotNull HashMap extras) {
        this.placementId = str;
        Context context = ContextProvider.getContext();
        if (context != null) {
            // An existing ad keeps the listeners attached when it was created; only its readiness
            // is checked again.
            if (this.ad != null) {
                ATRewardVideoAd aTRewardVideoAd = this.ad;
                if (!aTRewardVideoAd.isAdReady()) {
                    removeCachedAd();
                }
            } else {
                // If the new ad reports itself not ready, the id is dropped before loading starts.
                ATRewardVideoAd aTRewardVideoAd4 = new ATRewardVideoAd(context, this.placementId);
                this.ad = aTRewardVideoAd4;
                if (!aTRewardVideoAd4.isAdReady()) {
                    removeCachedAd();
                }
                ATRewardVideoAd aTRewardVideoAd5 = this.ad;
                if (aTRewardVideoAd5 != null) {
                    aTRewardVideoAd5.setAdSourceStatusListener(new BiddingStatusListener(this, str));
                }
                ATRewardVideoAd aTRewardVideoAd6 = this.ad;
                if (aTRewardVideoAd6 != null) {
                    aTRewardVideoAd6.setAdListener(new RewardAdListener(this, str));
                }
            }
            ATRewardVideoAd aTRewardVideoAd7 = this.ad;
            if (aTRewardVideoAd7 != null) {
                aTRewardVideoAd7.load();
                return;
            }
        }
        // Reached only when there is no context, because with a context the ad is always set
        // above.
        notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
    }

    @Override
    public final void destroy() {
        ATRewardVideoAd aTRewardVideoAd = this.ad;
        if (aTRewardVideoAd != null) {
            aTRewardVideoAd.setAdListener(null);
        }
        this.ad = null;
    }

    @Override
    public final boolean isEmpty() {
        ATRewardVideoAd aTRewardVideoAd = this.ad;
        if (aTRewardVideoAd != null) {
            if (!aTRewardVideoAd.isAdReady()) {
                removeCachedAd();
            }
        }
        ATRewardVideoAd aTRewardVideoAd2 = this.ad;
        // Empty means no ad, or an ad that is not ready; a not-ready ad has already been pruned
        // from loadedIds above.
        return aTRewardVideoAd2 == null || !aTRewardVideoAd2.isAdReady();
    }

    @Override
    public final void pause() {
        // pause clears the price and unregisters the placement, but the ad object stays held.
        DelegatingAdListener.clearPrice(this);
        removeCachedAd();
    }

    public final void removeCachedAd() {
        ConfigEntry entry = AdConfigs.get(26);
        if (entry instanceof AnyThinkAdapter) {
            ((AnyThinkAdapter) entry).loadedIds.remove(this.placementId);
        }
    }
}
