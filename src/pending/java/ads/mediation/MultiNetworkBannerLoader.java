package ads.mediation;

import java.util.HashMap;

import model.AdInfo2;

/**
 * Ad unit that picks a banner adapter by network id and owns it until destroy.
 */
public final class MultiNetworkBannerLoader extends AdUnit {

    public BannerAdapterBase adapter;

    public MultiNetworkBannerLoader(AdInfo2 params, double d, AdLoadTracker adLoad) {
        super(params, d, adLoad);
    }

    @Override
    public final void load(HashMap hashMap) {
        AdInfo2 adInfo2 = this.params;
        int networkId = adInfo2.networkId;
        DelegatingAdListener adListener = new DelegatingAdListener(this, 1);
        String empty = "";
        BannerAdapterBase bannerAdapterBase;
        // Ids 4, 6, 22 and 26 get dedicated adapters. Id 11 and any unknown id fall back to
        // DefaultBannerAdapter.
        switch (networkId) {
            case 4:
                FacebookBannerAdapter facebookBannerAdapter = new FacebookBannerAdapter(adListener, 0);
                bannerAdapterBase = facebookBannerAdapter;
                facebookBannerAdapter.placementId = "";
                facebookBannerAdapter.bidFloor = -1.0d;
                facebookBannerAdapter.adSourceId = "";
                facebookBannerAdapter.ecpm = -1.0d;
                break;
            case 6:
                TradPlusBannerAdapter tradPlusBannerAdapter = new TradPlusBannerAdapter(adListener, 0);
                bannerAdapterBase = tradPlusBannerAdapter;
                tradPlusBannerAdapter.placementId = "";
                break;
            case 22:
                TradPlusNativeAdapter tradPlusNativeAdapter = new TradPlusNativeAdapter(adListener, 0);
                bannerAdapterBase = tradPlusNativeAdapter;
                tradPlusNativeAdapter.placementId = "";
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
        // A null placement id is passed on as an empty string.
        bannerAdapterBase.loadAd(str != null ? str : empty, hashMap);
    }

    /**
     * Returns true and destroys the unit when expired, when no adapter exists, or when the adapter
     * is still loading. It returns false only for an adapter that exists and has finished loading.
     */
    @Override
    public final boolean isExpired() {
        boolean isExpired = super.isExpired();
        if (isExpired) {
            BannerAdapterBase bannerAdapterBase = this.adapter;
            if (bannerAdapterBase != null) {
                // Expired adapters are paused before destroy releases them.
                bannerAdapterBase.pause();
            }
        }
        boolean z = true;
        if (!isExpired) {
            BannerAdapterBase bannerAdapterBase = this.adapter;
            if (bannerAdapterBase != null ? !bannerAdapterBase.isLoading() : false) {
                z = false;
            }
        }
        if (z) {
            destroy();
        }
        return z;
    }

    @Override
    public final void destroy() {
        BannerAdapterBase bannerAdapterBase = this.adapter;
        if (bannerAdapterBase != null) {
            bannerAdapterBase.release();
        }
        this.adapter = null;
        this.reportInfo = null;
    }
}
