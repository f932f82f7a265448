/*
 * Forwards TradPlus native-ad SDK events to a TradPlusNativeAdapter. Clicks, closes, impressions
 * and show failures become adapter notices, and impressions and show failures first drop the
 * cached ad. onAdLoaded refuses a unit already in the TradPlus entry's loadedIds, then records the
 * unit, passes on the bid price and network code, and signals loaded through
 * AdImpressionCoroutine.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;

import java.util.HashSet;

import model.AdErrorCode;
import config.AdConfigs;

public final class TradPlusNativeListener extends NativeAdListener {

    @Override
    public final void onAdClicked(TPAdInfo tPAdInfo) {
        this.nativeAdapter.notifyClicked();
    }

    @Override
    public final void onAdClosed(TPAdInfo tPAdInfo) {
        this.nativeAdapter.notifyClosed();
    }

    @Override
    public final void onAdImpression(TPAdInfo tPAdInfo) {
        TradPlusNativeAdapter adapter = nativeAdapter;
        // The cached ad is dropped before the impression and revenue are reported.
        adapter.removeCachedAd();
        adapter.notifyImpression();
        adapter.onAdRevenue(CacheKeys.toAdValue(tPAdInfo));
    }

    @Override
    public final void onAdLoadFailed(TPAdError tPAdError) {
        // A null error gives code 0 and a null message.
        int errCode = 0;
        if (tPAdError != null) {
            errCode = tPAdError.getErrorCode();
        }
        String errMsg = null;
        if (tPAdError != null) {
            errMsg = tPAdError.getErrorMsg();
        }

        this.nativeAdapter.onAdFailed(errCode, errMsg);
    }

    @Override
    public final void onAdLoaded(TPAdInfo tPAdInfo, TPBaseAd tPBaseAd) {
        TradPlusNativeAdapter adapter = nativeAdapter;
        // The check applies only when platform 22's entry is a TradPlusAdapter; otherwise loading
        // goes on unchecked.
        ConfigEntry providerAdapter = AdConfigs.forPlatform(22);
        if (providerAdapter instanceof TradPlusAdapter) {
            TradPlusAdapter tpAdapter = (TradPlusAdapter) providerAdapter;
            String str = this.adUnitId;
            // The same ad unit may only be loaded once at a time.
            if (tpAdapter.loadedIds.contains(str)) {
                int errCode = AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode();
                String msg = "ERROR_LOAD_TWICE_ERROR";

                adapter.onAdFailed(errCode, msg);
                return;
            }
        }
        // Throws NullPointerException here if the adapter is null.
        adapter.getClass();

        ConfigEntry anotherTpAdapter = AdConfigs.forPlatform(22);
        if (anotherTpAdapter instanceof TradPlusAdapter) {
            TradPlusAdapter tpAnotherAdapter = (TradPlusAdapter) anotherTpAdapter;
            // The check above uses this listener's adUnitId, but the adapter's placement id is
            // added. A repeat is caught only when the two strings are the same.
            String str = adapter.getPlacementId();
            tpAnotherAdapter.loadedIds.add(str);
        }
        try {
            if (tPAdInfo != null) {
                HashSet cacheSet = CacheKeys.keys;
                // The price comes from the ad unit id. Any error is printed and the load goes on
                // without a bid price.
                adapter.onBidPrice(CacheKeys.priceOf(tPAdInfo.tpAdUnitId));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        HashSet cacheSet = CacheKeys.keys;
        // A missing info or network id becomes "" before it is mapped to a platform code.
        String network = tPAdInfo != null && tPAdInfo.adNetworkId != null ? tPAdInfo.adNetworkId : "";
        adapter.onAdVideoProgress(CacheKeys.networkTypeOf(network));

        // GlobalScope with an empty context runs on Dispatchers.Default, so notifyLoaded may
        // arrive after this callback returns.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdImpressionCoroutine(adapter, null));
    }

    @Override
    public final void onAdShowFailed(TPAdError tPAdError, TPAdInfo tPAdInfo) {
        TradPlusNativeAdapter adapter = nativeAdapter;
        // The cached ad is dropped before the failure is passed on, with code 0 and a null message
        // when the error is null.
        adapter.removeCachedAd();

        int errCode = 0;
        if (tPAdError != null) {
            errCode = tPAdError.getErrorCode();
        }

        String errMsg = null;
        if (tPAdError != null) {
            errMsg = tPAdError.getErrorMsg();
        }

        adapter.notifyShowFailed(errCode, errMsg);
    }

    public TradPlusNativeListener(String adUnitId, TradPlusNativeAdapter nativeAdapter) {
        this.adUnitId = adUnitId;
        this.nativeAdapter = nativeAdapter;
    }


    public final String adUnitId;

    public final TradPlusNativeAdapter nativeAdapter;
}
