/*
 * Placement using the native strategy whose loadAd loads nothing; it only reports a should-show
 * event for its placement and the event, with value 2.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class InterstitialLoader extends AdPlacement<SecondaryBannerLoader> {
   public InterstitialLoader() {
      this("");
   }

   public InterstitialLoader(@NotNull String placementId) {
      super(placementId, AdInstanceFactory.INSTANCE, AdStrategies.strategyNative);
   }

   @Override
   public void loadAd(@NotNull String event) {
      AdReporter.reportShouldShow(this.placementId, event, 2);
   }
}
