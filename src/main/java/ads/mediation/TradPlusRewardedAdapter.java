/*
 * Wraps a TradPlus TPReward rewarded ad for one placement and keeps the TradPlusAdapter's
 * loadedIds in step with it. load either launches a LoadConfigTask when CacheKeys has the
 * placement, or goes straight to loadWithConfig with no config. loadWithConfig builds the TPReward
 * once with its listeners and then requests an ad. isEmpty, pause and the not-ready checks remove
 * the placement id from loadedIds, and destroy detaches and destroys the TPReward.
 */
package ads.mediation;

import android.content.Context;

import com.tradplus.ads.open.reward.TPReward;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import model.AdErrorCode;
import config.AdConfigs;
import core.AdContext;
import tradplus.RewardListener;

public final class TradPlusRewardedAdapter extends AdAdapter {
    public TPReward rewardAd;
    public String placementId;

    public TradPlusRewardedAdapter(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final void load(@NotNull String placementId, @NotNull HashMap config) {
        Context context = AdContext.getContext();
        // With no context, load returns without reporting a failure; only loadWithConfig reports
        // ERROR_LOAD_NULL.
        if (context != null) {
            if (CacheKeys.has(placementId)) {
                // Launched in GlobalScope with an empty context, which runs on
                // Dispatchers.Default, so load returns before the task finishes.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadConfigTask(context, placementId, this, config));
            } else {
                loadWithConfig(placementId, null);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        TPReward tPReward = this.rewardAd;
        if (tPReward != null && !tPReward.isReady()) {
            removeCachedAd();
        }
        TPReward tPReward2 = this.rewardAd;
        return tPReward2 == null || !tPReward2.isReady();
    }

    @Override
    public final void destroy() {
        TPReward tPReward = this.rewardAd;
        if (tPReward != null) {
            tPReward.setAdListener(null);
        }
        TPReward tPReward2 = this.rewardAd;
        if (tPReward2 != null) {
            tPReward2.onDestroy();
        }
        this.rewardAd = null;
    }

    @Override
    public final void pause() {
        removeCachedAd();
    }

    public final void loadWithConfig(String placementId, String config) {
        this.placementId = placementId;
        Context context = AdContext.getContext();
        if (context != null) {
            if (this.rewardAd == null) {
                this.rewardAd = new TPReward(context, placementId);
                // The default config is applied only when the TPReward is first created and only
                // if it is non-blank; later calls ignore config.
                if (config != null) {
                    String str = kotlin.text.StringsKt.isBlank(config) ? null : config;
                    if (str != null) {
                        TPReward tPReward = this.rewardAd;
                        if (tPReward != null) {
                            tPReward.setDefaultConfig(str);
                        }
                    }
                }
                TPReward tPReward2 = this.rewardAd;
                if (tPReward2 != null && !tPReward2.isReady()) {
                    removeCachedAd();
                }
                TPReward tPReward3 = this.rewardAd;
                if (tPReward3 != null) {
                    // Auto-load callbacks and listeners are attached once, so a reused instance
                    // keeps the ones set when it was first created.
                    tPReward3.setAutoLoadCallback(true);
                }
                TPReward tPReward4 = this.rewardAd;
                if (tPReward4 != null) {
                    tPReward4.setAdListener(new RewardListener(placementId, this, 1));
                }
                TPReward tPReward5 = this.rewardAd;
                if (tPReward5 != null) {
                    tPReward5.setAllAdLoadListener(new AllAdLoadListener());
                }
            } else if (!this.rewardAd.isReady()) {
                removeCachedAd();
            }
            TPReward tPReward6 = this.rewardAd;
            if (tPReward6 != null) {
                tPReward6.loadAd();
                return;
            }
        }
        // Reached only when there is no context, so the failure goes through notifyLoadFailed.
        int strCode = AdErrorCode.ERROR_LOAD_NULL.getCode();
        notifyLoadFailed(strCode, "ERROR_LOAD_NULL");
    }

    public final void removeCachedAd() {
        // Looks up AdConfigs key 22 and edits its loadedIds only when that entry is a
        // TradPlusAdapter; placementId stays null until loadWithConfig runs.
        ConfigEntry configEntry = AdConfigs.getConfig(22);
        if (configEntry instanceof TradPlusAdapter) {
            TradPlusAdapter tradPlusAdapter = (TradPlusAdapter) configEntry;
            String str = this.placementId;
            tradPlusAdapter.loadedIds.remove(str);
        }
    }
}
