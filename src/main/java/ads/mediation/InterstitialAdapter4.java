/*
 * Interstitial placement built on TextFactory and the interstitial strategy. Its loadAd only
 * reports a should-show event for this placement id and the given string; the no-argument
 * constructor uses an empty id.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdapter4 extends AdPlacement<MediationAd> {
    public InterstitialAdapter4() {
        this("");
    }

    public InterstitialAdapter4(@NotNull String str) {
        super(str, TextFactory.INSTANCE, AdStrategies.strategyInterstitial);
    }

    @Override  // ads.mediation.AdPlacement
    public final void loadAd(@NotNull String str) {
        AdReporter.reportShouldShow(this.placementId, str, 5);
    }
}
