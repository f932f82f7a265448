/*
 * Banner ad unit. fillReport picks a platform-specific banner from params.platform, puts the
 * banner type into the request params and starts the load. isExpired releases and destroys the
 * banner once it is stale or holds no ad. pause and resume forward app lifecycle changes to the
 * current banner, and history keeps the time of each later refresh.
 */
package ads.mediation;

import java.util.ArrayList;
import java.util.HashMap;

import model.AdInfo2;

public final class BannerAdAdapter extends AdUnit {

    public AdBanner banner;

    @Override
    public final void fillReport(HashMap params) {
        AdInfo2 localAdInfo = this.params;
        int localType = localAdInfo.platform;
        AdEventForwarder callback = new AdEventForwarder(this);
        AdBanner bannerImpl;
        // Platform 4 gives an AdMob banner, 6 Pangle, 22 TradPlus at 50 dp, and 26 an AT banner.
        // Both 11 and any other value fall back to the Facebook banner.
        if (localType != 4) {
            if (localType != 6) {
                if (localType != 11) {
                    if (localType != 22) {
                        if (localType != 26) {
                            bannerImpl = new FacebookBannerAdapter(callback, 0);
                        } else {
                            AtBannerAdapter atBanner = new AtBannerAdapter(callback, 0);
                            bannerImpl = atBanner;
                            atBanner.placementId = "";
                        }
                    } else {
                        TradPlusBannerAdapter tradPlusBanner = new TradPlusBannerAdapter(callback, 0);
                        bannerImpl = tradPlusBanner;
                        tradPlusBanner.setHeightDp(50.0F);
                        tradPlusBanner.setPlacementId("");
                    }
                } else {
                    bannerImpl = new FacebookBannerAdapter(callback, 0);
                }
            } else {
                bannerImpl = new PangleBannerAdapter(callback, 0);
            }
        } else {
            AdMobBanner adMobBanner = new AdMobBanner(callback, 0);
            bannerImpl = adMobBanner;
            // The AdMob banner's source id and text fields are reset to empty and its ratio and
            // price to -1 before loading.
            adMobBanner.adSourceId = "";
            adMobBanner.revenueRatio = -1.0;
            adMobBanner.ratioText = "";
            adMobBanner.referencePrice = -1.0;
        }
        this.banner = bannerImpl;
        // Added before load, so the banner sees "type_banner" among its params.
        params.put("type_banner", localAdInfo.bannerType);
        String adId = localAdInfo.adId;
        // A null ad id is sent as "".
        bannerImpl.load(adId != null ? adId : "", localAdInfo.isBidding, params);
    }

    /**
     * Clears banner and reportInfo. A second call finds banner null and only clears the fields
     * again.
     */
    @Override
    public final void destroy() {
        AdBanner bannerLocal = this.banner;
        if (bannerLocal != null) {

            bannerLocal.destroy();
        }

        this.banner = null;
        this.reportInfo = null;
    }


    /**
     * Trace: if super says expired, the banner is released and then destroyed, and the result is
     * true. If it is not expired, a null banner gives true and destroy. A banner that still holds
     * an ad gives false and is kept.
     */
    @Override
    public final boolean isExpired() {
        boolean isExpired = super.isExpired();
        AdBanner bannerLocal;
        if (isExpired) {
            if ((bannerLocal = this.banner) != null) {
                bannerLocal.release();
            }
        }

        boolean repeatNotReady = !isExpired;

        if (isExpired) {
            repeatNotReady = true;
        } else {
            // Without a banner the unit counts as done; otherwise the banner decides.
            bannerLocal = this.banner;
            if (bannerLocal != null) {
                repeatNotReady = bannerLocal.isEmpty();
            }

            if (repeatNotReady) {
                repeatNotReady = true;
            } else {
                repeatNotReady = false;
            }
        }

        // Every true result destroys the unit, so the caller gets back a unit whose banner is
        // null.
        if (repeatNotReady) {
            this.destroy();
        }

        return repeatNotReady;
    }

    public BannerAdAdapter(AdInfo2 info, double revenue, AdLoadTracker listener) {
        super(info, revenue, listener);
    }

    /** When each later show of the banner (an auto-refresh) happened; sent with banner_show_refresh. */
    public final ArrayList<Long> history = new ArrayList<>();

    /** A later show of the banner (AdEventForwarder): its time is kept. */
    public final void handleRefreshShown() {
        // Wall-clock milliseconds; the list grows by one entry for each refresh and is never
        // trimmed here.
        history.add(System.currentTimeMillis());
    }

    /** The app went to the background (AdFactoryBase.pause): the banner stops. */
    @Override
    public final void pause() {
        AdBanner bannerLocal = this.banner;
        if (bannerLocal != null) {
            bannerLocal.pause();
        }
    }

    /**
     * Does nothing when no banner exists, mirroring pause.
     */
    @Override
    public final void resume() {
        AdBanner bannerLocal = this.banner;
        if (bannerLocal != null) {
            bannerLocal.resume();
        }
    }

}
