/*
 * Keeps one AdInstance per placement id for a single ad type and starts loads on it. requestAd
 * builds an instance lazily through createAd, only for placements whose configured type equals
 * adType, then calls load with the flag and callback.
 */
package ads.mediation;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import C4.PlacementConfig;
import D4.AdRequestCallback;

public abstract class AdRegistry {
   public final HashMap<String, AdInstance> adCache;
   public final int adType;

   public AdRegistry(int adType) {
      this.adType = adType;
      this.adCache = new HashMap();
   }

   @NotNull
    public abstract AdInstance createAd(@NotNull String placementId);

   public final void requestAd(@NotNull String placementId, boolean param, AdRequestCallback callback) {
      HashMap cache = this.adCache;
      AdInstance ad = (AdInstance) cache.get(placementId);
      if (ad == null) {
         PlacementConfig.Placement result = AdGlobals.findAdInfo(placementId);
         AdInstance created = null;
         if (result != null) {
            if (result.adType == this.adType) {
                created = createAd(placementId);
            }
         }

         // A null is stored for unknown or mismatched placements, but get also returns null for
         // it, so every later request repeats the lookup.
         cache.put(placementId, created);
         ad = created;
      }
      if (ad != null) {
          ad.load(param, callback);
      }
   }
}
