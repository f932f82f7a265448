/*
 * Callbacks an ad unit's listener receives for load results, showing, closing, clicks, rewards,
 * video progress and end, and revenue, floor and bid prices.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public interface AdCallback {
   void onAdLoaded2();

   void onAdFailed(int code, String msg);

   void onAdLoadFailed(int code, String msg);

   void onToponCustomUnReady();

   void onAdShown();

   void onAdClosed();

   void onAdClicked();

   void onAdRewarded();

   void onAdVideoProgress(int progress);

   void onAdVideoEnd();

   void onAdRevenue(@NotNull WeightedValue adRevenue);

   void onRevenue(double revenue);

   void onBidFloor(double revenue);

   void onBidPrice(double revenue);
}
