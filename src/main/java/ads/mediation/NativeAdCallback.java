/*
 * Turns ad events into URL pings. Its data is an AdCreative for onResult and onError2 and a
 * NativeAdHolder for the show and click events, so an instance serves only the methods that match
 * its data. Results and errors ping the creative's URLs. The URLs are passed through the
 * BiddingPayloadBuilder with a price when one is found for the ad's type, and sent raw otherwise.
 */
package ads.mediation;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

import model.AdInfo;
import config.AdConfigs;

public final class NativeAdCallback implements AdEventCallback, PAGNativeAdInteractionListener {
    public final Object data;

   public NativeAdCallback(Object data) {
      this.data = data;
   }

   @Override
   public void onResult(final AdInfo ad, final AdInfo secondAd, final BidContext bidContext) {
       final AdCreative creative = (AdCreative) this.data;
       // Without an image URL nothing is pinged, whatever the ad.
       if (TextUtils.isEmpty(creative.getImageUrl())) {
           return;
       }
       if (ad == null) {
           UrlPinger.ping(creative.getImageUrl());
       }
       else {
           final BiddingPayloadBuilder value = AdConfigs.findEntry(ad.adType);
           if (value == null) {
               UrlPinger.ping(creative.getImageUrl());
           }
           else {
               double price;
               // The second ad's price wins; otherwise 0.2 is added, so an ad priced 1.5 with no
               // second ad gives 1.7.
               if (secondAd != null) {
                   price = secondAd.price;
               }
               else {
                   price = ad.price + 0.2;
               }
               final String buildLoadPayload = value.buildLoadPayload(creative.getImageUrl(), price, bidContext);
               // An empty payload, such as NoOpAdapter returns, sends nothing.
               if (buildLoadPayload.length() > 0) {
                   UrlPinger.ping(buildLoadPayload);
               }
           }
       }
   }

   @Override
   public void onError2(final AdInfo ad) {
       final AdCreative creative = (AdCreative) this.data;
       String description;
       // Description and button text are used as URLs; null becomes empty so that the length
       // checks below skip it.
       if ((description = creative.getDescription()) == null) {
           description = "";
       }
       String buttonText;
       if ((buttonText = creative.getButtonText()) == null) {
           buttonText = "";
       }
       if (ad == null) {
           if (description.length() > 0) {
               UrlPinger.ping(description);
           }
           if (buttonText.length() > 0) {
               UrlPinger.ping(buttonText);
           }
           return;
       }
       final BiddingPayloadBuilder value = AdConfigs.findEntry(ad.adType);
       if (value == null) {
           if (description.length() > 0) {
               UrlPinger.ping(description);
           }
           if (buttonText.length() > 0) {
               UrlPinger.ping(buttonText);
           }
       }
       else {
           if (description.length() > 0) {
               String showPayload;
               // The description is wrapped with the ad's own price; the button text below is
               // wrapped the same way through buildBidPayload.
               if ((showPayload = value.buildShowPayload(description, ad.price)) == null) {
                   showPayload = "";
               }
               if (showPayload.length() > 0) {
                   UrlPinger.ping(showPayload);
               }
           }
           if (buttonText.length() > 0) {
               String bidPayload;
               if ((bidPayload = value.buildBidPayload(buttonText, ad.price)) == null) {
                   bidPayload = "";
               }
               if (bidPayload.length() > 0) {
                   UrlPinger.ping(bidPayload);
               }
           }
       }
   }

   @Override
   public void onAdShowed() {
       NativeAdHolder holder = (NativeAdHolder)this.data;
       // The flag lets only the first showing after a load notify; it is cleared before notifying,
       // so repeat callbacks do nothing.
       if (holder.loaded) {
           holder.loaded = false;
           DelegatingAdListener adUnit = holder.adUnit;
           if (adUnit != null) {
               adUnit.notifyShown();
           }
       }

   }

   @Override
   public void onAdDismissed() {
   }

   @Override
   public void onAdClicked() {
       final NativeAdHolder loadResult = (NativeAdHolder)this.data;
       DelegatingAdListener adUnit = loadResult.adUnit;
      if (adUnit != null) {
          // Clicks reach the unit as onAdLoaded2, as in AdClickListener.
          adUnit.onAdLoaded2();
      }
   }
}
