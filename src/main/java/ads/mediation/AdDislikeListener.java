/*
 * Forwards the native ad's close-button click to its AtBannerAd owner as onAdShown.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class AdDislikeListener extends ATNativeDislikeListener {
    public final AtBannerAd owner;

   public AdDislikeListener(AtBannerAd owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
      this.owner.onAdShown();
   }
}
