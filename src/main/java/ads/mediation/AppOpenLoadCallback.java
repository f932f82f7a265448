/*
 * Load callback for one app-open request. On failure it records a failed fill in
 * PersistentStatsCache when the adapter has a floor, then reports the error. On success it stores
 * the ad, its ad source id, a bid price and a network code on the adapter before calling
 * notifyLoaded.
 */
package ads.mediation;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashMap;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final String adUnitId;
    public final AppOpenAdapter adapter;

    public AppOpenLoadCallback(AppOpenAdapter appOpenAdapter, String str) {
        super();
        this.adUnitId = str;
        this.adapter = appOpenAdapter;
    }

    @Override  // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdapter appOpenAdapter = this.adapter;
        // The 1e-9 threshold separates a parsed floor from the -1 default and from zero.
        double price = appOpenAdapter.floorPrice;
        if (price > 1.0E-9d) {
            HashMap stats = PersistentStatsCache.cache;
            PersistentStatsCache.recordFailed(this.adUnitId, price);
        }
        appOpenAdapter.onAdFailed(loadAdError.getCode(), loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        AppOpenAdapter appOpenAdapter = this.adapter;
        appOpenAdapter.appOpenAd = appOpenAd;
        String str;
        ResponseInfo responseInfo;
        AdapterResponseInfo loadedAdapterResponseInfo;
        if (appOpenAd == null || (responseInfo = appOpenAd.getResponseInfo()) == null || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null || (str = loadedAdapterResponseInfo.getAdSourceId()) == null) {
            // Any missing link in the response chain leaves the id empty, so the string switch
            // below never sees null.
            str = "";
        }
        appOpenAdapter.adSourceId = str;
        HashMap cache = RemoteValueCache.cache;
        String str2 = this.adUnitId;
        double averageFor = RemoteValueCache.getValue(str2);
        double price = this.adapter.floorPrice;
        // The bid is the larger of the floor and the cached remote value: a floor of 2.5 with a
        // value of 1.8 bids 2.5, and with a value of 3.0 bids 3.0. With no floor, a positive
        // cached value is bid on its own; if both are at or below 1e-9, no bid is made.
        if (price > 1.0E-9d) {
            PersistentStatsCache.recordFilled(str2, price);
            this.adapter.lastReportedPrice = PriceUtil.roundPriceBucket(this.adapter.floorPrice);
            double d2 = this.adapter.floorPrice;
            if (d2 > averageFor) {
                this.adapter.onBidPrice(d2);
            } else {
                this.adapter.onBidPrice(averageFor);
            }
        } else if (averageFor > 1.0E-9d) {
            this.adapter.onBidPrice(averageFor);
        }
        // Map the AdMob ad source id to a network code
        int networkCode;
        switch (this.adapter.adSourceId) {
            case "3525379893916449117":
                networkCode = 6;
                break;
            case "1328079684332308356":
            case "1063618907739174004":
                networkCode = 9;
                break;
            case "11198165126854996598":
                networkCode = 11;
                break;
            default:
                networkCode = 4;
                break;
        }
        // Ids not listed fall back to code 4. The code is passed before notifyLoaded, so listeners
        // already have it when the load is announced.
        this.adapter.onAdVideoProgress(networkCode);
        this.adapter.notifyLoaded();
    }
}
