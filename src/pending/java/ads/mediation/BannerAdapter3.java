package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class BannerAdapter3 extends BaseAdLoader<BannerAdAdapter> {

	public BannerAdapter3(@NotNull String placementId) {
		super(placementId, BannerRegistry2.INSTANCE, AdStrategies.strategyApp);
	}

	/**
	 * The no-argument form passes an empty placement id; loadAd reports whatever id was given.
	 */
	public BannerAdapter3() {
		this("");
	}

	@Override
	public final void loadAd(@NotNull String unitId) {
		AdReporter.reportShouldShow(this.placementId, unitId, 1);
	}
}
