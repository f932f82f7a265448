package ads.mediation;

import model.AdInfo2;

/**
 * Builds a BannerAdAdapter (the banner unit) for every request, whatever the ad info.
 */
public final class VideoAdFactory extends AdFactoryBase {
    @Override
    public final AdUnit createAd(AdInfo2 adInfo2, double d, AdLoadTracker adLoadTracker) {
        return new BannerAdAdapter(adInfo2, d, adLoadTracker);
    }

    public VideoAdFactory(String str, AdCache adCache) {
        super(str, adCache);
    }
}
