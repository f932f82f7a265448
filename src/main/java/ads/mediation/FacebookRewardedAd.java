/*
 * Adapter that loads an Audience Network rewarded video for a placement and reports its events
 * through the inner listener. load keeps the SDK ad in a field so that isEmpty and destroy can see
 * it. destroy releases the ad and clears the field. Completion of the video is passed to the
 * target as a reward.
 */
package ads.mediation;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import core.AdContext;
import model.AdErrorCode;

public final class FacebookRewardedAd extends AdAdapter {
   public RewardedVideoAd rewardedVideoAd;

   public FacebookRewardedAd(Object target, int index) {
      super(target, index);
   }

   @Override
   public void load(@NotNull String placementId, @NotNull HashMap extra) {
      Context context = AdContext.getAppContext();
      RewardedVideoAd ad = new RewardedVideoAd(context, placementId);
      // Stored before loading, so a load that throws still leaves an ad for destroy to release,
      // and isEmpty reports false.
      this.rewardedVideoAd = ad;
      try {
         RewardedVideoAdListener listener = new FacebookRewardedAd.RewardedListener();
         // The bid comes from the extras entry under the given key; String.valueOf turns a missing
         // entry into the four-letter text null.
         ad.loadAd(
                 ad.buildLoadAdConfig().withBid(String.valueOf(extra.get("MlHLVNUR"))).withAdListener(listener)
                         .withFailOnCacheFailureEnabled(true).build()
         );

      } catch (Throwable t) {
         // Any throwable raised while building or starting the load is reported as a load failure
         // instead of propagating.
         onAdFailed(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
      }
   }

   @Override
   public void destroy() {
      RewardedVideoAd ad = this.rewardedVideoAd;
      if (ad != null) {
          ad.destroy();
      }

      // Clearing the field makes isEmpty true and turns a second destroy into a no-op.
      this.rewardedVideoAd = null;
   }

   @Override
   public boolean isEmpty() {
      return this.rewardedVideoAd == null;
   }

   @Override
   public void pause() {
   }

   /**
    * Maps SDK callbacks onto the adapter: impression to notifyClick, load to notifyLoaded, click
    * to onAdLoaded2, close to onAdShown, and error to onAdFailed.
    */
   public final class RewardedListener implements RewardedVideoAdListener {
      @Override
      public void onLoggingImpression(@NotNull Ad ad) {
          notifyClick();
      }

      @Override
      public void onRewardedVideoClosed() {
         FacebookRewardedAd.this.onAdShown();
      }

      @Override
      public void onRewardedVideoCompleted() {
         // The target must be an AdCallback or the cast throws; with no target, the reward is
         // dropped.
         AdCallback callback = (AdCallback) FacebookRewardedAd.this.target;
         if (callback != null) {
            callback.onAdRewarded();
         }

      }

      @Override
      public void onError(@NotNull Ad ad, @NotNull AdError error) {
          int code = error.getErrorCode();
          String errorMessage = error.getErrorMessage();
          onAdFailed(code, errorMessage);
      }

      @Override
      public void onAdLoaded(@NotNull Ad ad) {
          notifyLoaded();
      }

      @Override
      public void onAdClicked(@NotNull Ad ad) {
          onAdLoaded2();
      }
   }
}
