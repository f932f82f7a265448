/*
 * Registry for ad type 4 whose shared INSTANCE builds each placement as a TypedAdFactory with the
 * type-4 strategy and 0.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdRegistry extends AdRegistry {
   @NotNull
   public static final InterstitialAdRegistry INSTANCE = new InterstitialAdRegistry(4);

   public InterstitialAdRegistry(int adType) {
      super(adType);
   }

   @NotNull
   @Override
   public AdInstance createAd(String placementId) {
      return new TypedAdFactory(placementId, AdStrategies.forType4, 0);
   }
}
