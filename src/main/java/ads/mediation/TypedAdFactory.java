/*
 * Ad factory whose kind, fixed at construction, picks the unit type. Kind 0 builds an
 * AdFormatRouter and any other value builds a SecondaryBannerLoader; both receive the ad info, the
 * double and the tracker unchanged.
 */
package ads.mediation;

import model.AdInfo2;

public final class TypedAdFactory extends AdFactoryBase {
    public final int kind;

    public TypedAdFactory(String str, AdCache adCache, int i) {
        super(str, adCache);
        this.kind = i;
    }

    @Override
    public final AdUnit createAd(AdInfo2 adInfo2, double d, AdLoadTracker adLoadTracker) {
        switch (this.kind) {
            case 0:
                return new AdFormatRouter(adInfo2, d, adLoadTracker);
            default:
                return new SecondaryBannerLoader(adInfo2, d, adLoadTracker);
        }
    }
}
