/*
 * Maps TradPlus banner callbacks onto a TradPlusBannerAdapter. A load is refused as
 * ERROR_LOAD_TWICE_ERROR when this listener's adUnitId is already among the loadedIds of the
 * TradPlusAdapter held as config entry 22. Otherwise the placement is registered, a price and a
 * network type from CacheKeys are passed on, and notifyLoaded runs from BannerLoadedAction.
 * Impressions and show failures first evict the adapter's cache.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;

import java.util.HashSet;

import config.AdConfigs;
import model.AdErrorCode;

public final class TradPlusBannerListener extends BannerAdListener {
    public final TradPlusBannerAdapter listener;
    public final String adUnitId;

    public TradPlusBannerListener(String str, TradPlusBannerAdapter tradPlusBannerAdapter) {
        this.adUnitId = str;
        this.listener = tradPlusBannerAdapter;
    }

    @Override
    public final void onAdClicked(TPAdInfo tPAdInfo) {
        listener.notifyClicked();
    }

    @Override
    public final void onAdClosed(TPAdInfo tPAdInfo) {
        listener.notifyClosed();
    }

    @Override
    public final void onAdImpression(TPAdInfo tPAdInfo) {
        TradPlusBannerAdapter tradPlusBannerAdapter = listener;
        tradPlusBannerAdapter.evictCache();
        tradPlusBannerAdapter.notifyImpression();
        // Revenue goes out after the impression notice and is built from the same TPAdInfo by
        // CacheKeys.toAdValue.
        tradPlusBannerAdapter.onAdRevenue(CacheKeys.toAdValue(tPAdInfo));
    }

    @Override
    public final void onAdLoadFailed(TPAdError tPAdError) {
        String errorMsg = null;
        // A null error is reported as code 0 with a null message.
        int errorCode = tPAdError != null ? tPAdError.getErrorCode() : 0;
        if (tPAdError != null) {
            errorMsg = tPAdError.getErrorMsg();
        }
        listener.notifyLoadFailed(errorCode, errorMsg);
    }

    @Override
    public final void onAdLoaded(TPAdInfo tPAdInfo) {
        ConfigEntry entry = AdConfigs.get(22);
        if ((entry instanceof TradPlusAdapter) && ((TradPlusAdapter) entry).loadedIds.contains(this.adUnitId)) {
            // Returning here skips registration, price and network type, so a repeated load
            // changes nothing on the adapter besides this failure.
            this.listener.notifyLoadFailed(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
            return;
        }
        TradPlusBannerAdapter tradPlusBannerAdapter = this.listener;
        ConfigEntry entry2 = AdConfigs.get(22);
        // The id added here is the adapter's placementId, while the check above tests adUnitId.
        if (entry2 instanceof TradPlusAdapter) {
            ((TradPlusAdapter) entry2).loadedIds.add(tradPlusBannerAdapter.getPlacementId());
        }
        if (tPAdInfo != null) {
            // A failure while looking up the price is printed, and the load still completes
            // without a price.
            try {
                HashSet hashSet = CacheKeys.keys;
                tradPlusBannerAdapter.notifyPrice(CacheKeys.priceOf(tPAdInfo.tpAdUnitId));
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        HashSet hashSet2 = CacheKeys.keys;
        String adSourceId;
        // A null info and a null network id both become the empty string before mapping to a
        // network type.
        if (tPAdInfo != null) {
            adSourceId = tPAdInfo.adNetworkId;
            if (adSourceId == null) {
                adSourceId = "";
            }
        } else {
            adSourceId = "";
        }
        tradPlusBannerAdapter.onAdVideoProgress(CacheKeys.networkTypeOf(adSourceId));
        // Launched in GlobalScope with an empty context, so it runs on Dispatchers.Default after
        // the network type has been set.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BannerLoadedAction(tradPlusBannerAdapter, null));
    }

    @Override
    public final void onAdShowFailed(TPAdError tPAdError, TPAdInfo tPAdInfo) {
        TradPlusBannerAdapter tradPlusBannerAdapter = this.listener;
        tradPlusBannerAdapter.evictCache();
        String errorMsg = null;
        int errorCode = tPAdError != null ? tPAdError.getErrorCode() : 0;
        if (tPAdError != null) {
            errorMsg = tPAdError.getErrorMsg();
        }
        tradPlusBannerAdapter.notifyShowFailed(errorCode, errorMsg);
    }
}
