/*
 * Ad unit that, in fillReport, picks a banner adapter by network id, links it back to itself
 * through a DelegatingAdListener, and starts the adapter loading the placement. isExpired
 * refreshes the adapter when the base timer reports expiry. It then destroys the unit unless an
 * adapter that holds an ad remains. destroy tears the adapter down and clears both it and the
 * report info, so a later refresh does nothing.
 */
package ads.mediation;

import java.util.HashMap;

import model.AdInfo2;

public final class MultiNetworkBannerLoader extends AdUnit implements ads.AdController {

    public BannerAdapterBase adapter;

    public MultiNetworkBannerLoader(AdInfo2 params, double d, AdLoadTracker adLoad) {
        super(params, d, adLoad);
    }

    @Override
    public final void fillReport(HashMap hashMap) {
        AdInfo2 adInfo2 = this.params;
        int networkId = adInfo2.networkId;
        // Events from whichever adapter is chosen come back to this unit through this listener.
        DelegatingAdListener adListener = new DelegatingAdListener(this, 1);
        String empty = "";
        BannerAdapterBase bannerAdapterBase;
        // Ids 4, 6, 22 and 26 get dedicated native adapters. Id 11 and any unknown id fall back to
        // DefaultBannerAdapter (Facebook).
        switch (networkId) {
            case 4:
                NativeAdAdapter admobNative = new NativeAdAdapter(adListener, 0);
                bannerAdapterBase = admobNative;
                // Each new adapter starts with empty ids and -1.0 prices before loading.
                admobNative.placementId = "";
                admobNative.price = -1.0d;
                admobNative.adSourceId = "";
                admobNative.lastReportedPrice = -1.0d;
                break;
            case 6:
                PangleNativeAdapter pangleNative = new PangleNativeAdapter(adListener, 0);
                bannerAdapterBase = pangleNative;
                pangleNative.placementId = "";
                break;
            case 22:
                TradPlusNativeAdapter tradPlusNativeAdapter = new TradPlusNativeAdapter(adListener, 0);
                bannerAdapterBase = tradPlusNativeAdapter;
                tradPlusNativeAdapter.setPlacementId("");
                break;
            case 26:
                AtBannerAd atBannerAd = new AtBannerAd(adListener, 0);
                bannerAdapterBase = atBannerAd;
                atBannerAd.placementId = "";
                break;
            case 11:
            default:
                bannerAdapterBase = new DefaultBannerAdapter(adListener, 0);
        }
        this.adapter = bannerAdapterBase;
        String str = adInfo2.placementId;
        // A null placement id is passed as the empty string, and hashMap passes the caller's load
        // parameters on unchanged.
        bannerAdapterBase.loadAd(str != null ? str : empty, hashMap);
    }

    /**
     * Returns true and destroys the unit when expired, when no adapter exists, or when the adapter
     * holds no ad. It returns false only for an adapter that exists and holds an ad.
     */
    @Override
    public final boolean isExpired() {
        // Trace: expired with an adapter present runs refreshAd, then destroy, and returns true.
        // Not expired with an empty adapter destroys and returns true. Not expired with a filled
        // adapter returns false.
        boolean isExpired = super.isExpired();
        if (isExpired) {
            BannerAdapterBase bannerAdapterBase = this.adapter;
            if (bannerAdapterBase != null) {
                bannerAdapterBase.refreshAd();
            }
        }
        boolean z = true;
        if (!isExpired) {
            BannerAdapterBase bannerAdapterBase = this.adapter;
            if (bannerAdapterBase != null ? !bannerAdapterBase.isEmpty() : false) {
                z = false;
            }
        }
        if (z) {
            destroy();
        }
        return z;
    }

    @Override
    public final void refresh() {
        // Does nothing before fillReport or after destroy, when adapter is null.
        if (this.adapter != null) {
            this.adapter.refreshAd();
        }
    }

    @Override
    public final void destroy() {
        BannerAdapterBase bannerAdapterBase = this.adapter;
        if (bannerAdapterBase != null) {
            bannerAdapterBase.destroyAd();
        }
        this.adapter = null;
        // With reportInfo cleared, a ReleaseContinuation run later for this unit finds no callback
        // to complete.
        this.reportInfo = null;
    }
}
