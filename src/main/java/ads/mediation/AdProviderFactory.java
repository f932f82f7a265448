/*
 * Factory whose createAd returns a MediationAd built from the ad info, revenue and tracker. The
 * type and cache go to the base class.
 */
package ads.mediation;

import model.AdInfo2;

public final class AdProviderFactory extends AdFactoryBase {
    @Override
    public final AdUnit createAd(AdInfo2 info, double revenue, AdLoadTracker listener) {
        return new MediationAd(info, revenue, listener);
    }

    public AdProviderFactory(String type, AdCache provider) {
        super(type, provider);
    }
}
