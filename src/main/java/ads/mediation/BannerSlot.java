/*
 * Banner placement built on the shared request factory and banner strategy. Its loadAd only
 * reports that the ad should be shown, with type 3.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class BannerSlot extends AdPlacement<MultiNetworkBannerLoader> {

    public BannerSlot(@NotNull String str) {
        super(str, AdRequestFactory.INSTANCE, AdStrategies.strategyBanner);
    }

    public BannerSlot() {
        this("");
    }

    @Override
    public final void loadAd(@NotNull String str) {
        AdReporter.reportShouldShow(this.placementId, str, 3);
    }
}
