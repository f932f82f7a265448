/*
 * Receives the outcome of an AdMob interstitial load and writes it back into the
 * InterstitialAdapter3 that started it. On failure it records the bid price against the placement
 * in PersistentStatsCache when a price is set, then passes on the AdMob code and message. On
 * success it stores the ad and its ad source id and reports a price. It then maps the ad source id
 * to a network type and only after that calls notifyLoaded.
 */
package ads.mediation;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdapter3 adapter;
    public final String placementId;

    public AdMobLoadCallback(InterstitialAdapter3 interstitialAdapter3, String str) {
        this.placementId = str;
        this.adapter = interstitialAdapter3;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAdapter3 interstitialAdapter3 = this.adapter;
        double d = interstitialAdapter3.price;
        // Prices at or below 1e-9 count as no price, so a zero default is never recorded.
        if (d > 1e-9d) {
            HashMap hashMap = PersistentStatsCache.cache;
            PersistentStatsCache.recordFailed(this.placementId, d);
        }
        interstitialAdapter3.notifyLoadFailed(loadAdError.getCode(), loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        ResponseInfo loadedAdapterResponseInfo;
        AdapterResponseInfo loadedAdapterResponseInfo2;
        String loadedSourceId;
        InterstitialAdapter3 interstitialAdapter3 = this.adapter;
        interstitialAdapter3.ad = interstitialAd;
        String adSourceId = "";
        // A null anywhere along the response chain leaves adSourceId as the empty string, which
        // the switch below maps to 4.
        if (!(interstitialAd == null || (loadedAdapterResponseInfo = interstitialAd.getResponseInfo()) == null || (loadedAdapterResponseInfo2 = loadedAdapterResponseInfo.getLoadedAdapterResponseInfo()) == null || (loadedSourceId = loadedAdapterResponseInfo2.getAdSourceId()) == null)) {
            adSourceId = loadedSourceId;
        }
        interstitialAdapter3.adSourceId = adSourceId;
        HashMap hashMap = RemoteValueCache.cache;
        double avgPrice = RemoteValueCache.getValue(this.placementId);
        InterstitialAdapter3 interstitialAdapter32 = this.adapter;
        double d = interstitialAdapter32.price;
        int i = 4;
        if (d > 1e-9d) {
            PersistentStatsCache.recordFilled(this.placementId, d);
            interstitialAdapter32.formattedPrice = PriceUtil.roundPriceBucket(interstitialAdapter32.price);
            InterstitialAdapter3 interstitialAdapter33 = this.adapter;
            double d2 = interstitialAdapter33.price;
            // notifyPrice gets the larger of the two values. A price of 1.5 with a cached value of
            // 2.0 reports 2.0, and a price of 3.0 reports 3.0.
            if (d2 > avgPrice) {
                interstitialAdapter33.notifyPrice(d2);
            } else {
                interstitialAdapter33.notifyPrice(avgPrice);
            }
        } else if (avgPrice > 1e-9d) {
            interstitialAdapter32.notifyPrice(avgPrice);
        }
        InterstitialAdapter3 interstitialAdapter34 = this.adapter;
        String adSourceId2 = interstitialAdapter34.adSourceId;
        // Map the loaded ad source id to a network type, 4 when unknown
        switch (adSourceId2.hashCode()) {
            // Each case checks the hash first and then the exact string, so an id whose hash
            // collides still falls through to 4.
            case -1844297126:
                if (adSourceId2.equals("3525379893916449117")) {
                    i = 6;
                }
                break;
            case -715147069:
                if (adSourceId2.equals("1328079684332308356")) {
                    i = 9;
                }
                break;
            case 53153280:
                if (adSourceId2.equals("11198165126854996598")) {
                    i = 11;
                }
                break;
            case 1359417476:
                if (adSourceId2.equals("1063618907739174004")) {
                    i = 9;
                }
                break;
        }
        interstitialAdapter34.onAdVideoProgress(i);
        this.adapter.notifyLoaded();
    }
}
