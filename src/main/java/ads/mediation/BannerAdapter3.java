/*
 * A banner placement that registers with the banner registry and the app strategy; loading a unit
 * only reports a should-show event for it.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class BannerAdapter3 extends AdPlacement<BannerAdAdapter> {

	public BannerAdapter3(@NotNull String placementId) {
		super(placementId, BannerAdRegistry.INSTANCE, AdStrategies.strategyApp);
	}

	public BannerAdapter3() {
		this("");
	}

	@Override
	public final void loadAd(@NotNull String unitId) {
		// The count of 1 marks one should-show event for this placement and unit pair.
		AdReporter.reportShouldShow(this.placementId, unitId, 1);
	}
}
