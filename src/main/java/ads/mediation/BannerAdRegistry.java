/*
 * Registry for ad type 1 whose shared INSTANCE builds each placement as a VideoAdFactory with the
 * type-1 strategy.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class BannerAdRegistry extends AdRegistry {
   @NotNull
   public static final BannerAdRegistry INSTANCE = new BannerAdRegistry(1);

   public BannerAdRegistry(int adType) {
      super(adType);
   }

   @NotNull
   @Override
   public AdInstance createAd(String placementId) {
      return new VideoAdFactory(placementId, AdStrategies.forType1);
   }
}
