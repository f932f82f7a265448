/*
 * Ad unit that picks a platform adapter from its ad info, loads through that adapter and tears it
 * down when the unit lapses. fillReport chooses the adapter from the platform code and starts the
 * load. isExpired checks both the base expiry and whether the adapter still holds an ad, and
 * destroys the unit whenever it answers true.
 */
package ads.mediation;

import java.util.HashMap;

import model.AdInfo2;

public final class MediationAd extends AdUnit {
    public BannerAdapter2 adapter;

    public MediationAd(AdInfo2 adInfo2, double d, AdLoadTracker adLoadTracker) {
        super(adInfo2, d, adLoadTracker);
    }

    @Override
    public final void fillReport(HashMap config) {
        String placementId;
        AdInfo2 adInfo2 = this.params;
        DelegatingAdListener delegatingAdListener = new DelegatingAdListener(this, 2);
        // Code 4 and any unlisted code get an AppOpenAdapter and 6 gets a PangleAppOpenAdapter; 22
        // and 26 get splash adapters whose own placement id is set to the empty string.
        switch (adInfo2.platform) {
            case 4:
                this.adapter = new AppOpenAdapter(delegatingAdListener);
                break;
            case 6:
                this.adapter = new PangleAppOpenAdapter(delegatingAdListener, 0);
                break;
            case 22:
                SplashAd splashAd = new SplashAd(delegatingAdListener, 0);
                splashAd.setPlacementId("");
                this.adapter = splashAd;
                break;
            case 26:
                SplashAdapter2 splashAdapter2 = new SplashAdapter2(delegatingAdListener, 0);
                splashAdapter2.placementId = "";
                this.adapter = splashAdapter2;
                break;
            default:
                this.adapter = new AppOpenAdapter(delegatingAdListener);
                break;
        }
        BannerAdapter2 bannerAdapter2 = this.adapter;
        // A null placement id in the ad info is passed to loadAd as the empty string.
        if (bannerAdapter2 == null || (placementId = adInfo2.placementId) == null) {
            placementId = "";
        }
        bannerAdapter2.loadAd(placementId, config);
    }

    @Override
    public final void destroy() {
        BannerAdapter2 bannerAdapter2 = this.adapter;
        if (bannerAdapter2 != null) {
            bannerAdapter2.release();
        }
        this.adapter = null;
        this.reportInfo = null;
    }

    @Override
    public final boolean isExpired() {
        // An expired unit pauses its adapter before it is destroyed below.
        boolean expired = super.isExpired();
        if (expired) {
            BannerAdapter2 bannerAdapter2 = this.adapter;
            if (bannerAdapter2 != null) {
                bannerAdapter2.pause();
            }
        }
        boolean result = true;
        if (!expired) {
            BannerAdapter2 bannerAdapter2 = this.adapter;
            if (bannerAdapter2 != null && !bannerAdapter2.isEmpty()) {
                result = false;
            }
        }
        // True for an expired unit, a missing adapter or an empty adapter. For example, an
        // unexpired unit whose adapter reports isEmpty still returns true and is destroyed, so any
        // later use finds adapter and reportInfo null.
        if (result) {
            destroy();
        }
        return result;
    }
}
