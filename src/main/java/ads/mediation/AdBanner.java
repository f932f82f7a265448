package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Base for banner adapters, which load by placement id and show into a container that the caller
 * supplies within an Activity.
 */
public abstract class AdBanner extends DelegatingAdListener {
   public abstract void load(@NotNull String placementId, boolean flag, @NotNull HashMap<String, Object> extras);

   public abstract boolean show(@NotNull Activity activity, @NotNull ViewGroup container);

   public abstract void destroy();

   public abstract boolean isEmpty();

   public abstract void release();

   /** The app went to the background (BannerAdAdapter.pause): a banner with a live view stops it. */
   public void pause() {
   }

   public void resume() {
   }

   public AdBanner(Object target, int targetType) {
      super(target, targetType);
   }
}
