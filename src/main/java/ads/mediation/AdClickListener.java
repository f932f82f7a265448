/*
 * Relays AnyThink native-ad events to its AtBannerAd owner. Impressions and clicks are forwarded;
 * video and deeplink events are dropped.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

public final class AdClickListener implements ATNativeEventExListener {
    public final AtBannerAd owner;

   public AdClickListener(AtBannerAd owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
      // An impression is passed on as notifyShown. Revenue is reported only when ad info is
      // present, since the mapping reads from it.
      DelegatingAdListener adListener = this.owner;
      adListener.notifyShown();
      if (info != null) {
          // impressionOf turns the SDK ad info into the WeightedValue that carries revenue to the
          // owner.
          final WeightedValue adRevenue = AdUtils.impressionOf(info);
          adListener.onAdRevenue(adRevenue);
      }

   }

   @Override
   public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
      // Clicks reach the owner through onAdLoaded2, the same route NativeAdCallback.onAdClicked
      // takes.
      this.owner.onAdLoaded2();
   }

   @Override
   public void onAdVideoStart(ATNativeAdView view) {
   }

   @Override
   public void onAdVideoEnd(ATNativeAdView view) {
   }

   @Override
   public void onAdVideoProgress(ATNativeAdView view, int progress) {
   }

   @Override
   public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success) {
   }
}
