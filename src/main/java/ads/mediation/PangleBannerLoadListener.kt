/*
 * Receives the Pangle banner load result for PangleBannerAdapter. On success it reads a Double
 * price from the ad's mediaExtraInfo and reports prices of at least 1e-10 through notifyPrice.
 * When an AdInfo2 was supplied, it also records a BidResult on it. The ad is then stored and
 * notifyLoaded is called even when no price was found. Errors pass their code and message to
 * notifyLoadFailed.
 */
package ads.mediation

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import kotlin.jvm.internal.Ref
import model.AdInfo2

class PangleBannerLoadListener(
    adUnitId: String,
    val adapter: PangleBannerAdapter,
    val adInfoContainer: Ref.ObjectRef<AdInfo2?>,
) : PAGBannerAdLoadListener {

    override fun onAdLoaded(ad: PAGBannerAd?) {
        val adInfo = adInfoContainer.element
        var price: BidResult? = null
        if (ad != null && ad.mediaExtraInfo != null) {
            val priceStr = ad.mediaExtraInfo["price"] as? Double
            val value = if (priceStr != null) priceStr else 0.0
            if (!(value < 1e-10)) {
                adapter.notifyPrice(value)
                if (adInfo != null) {
                    price = BidResult(
                        value, "", DelegatingListener(ad, 3)
                    )
                    adInfo.bid = price
                }
            }
        }
        adapter.bannerAd = ad
        adapter.notifyLoaded()
    }

    override fun onError(code: Int, message: String?) {
        adapter.notifyLoadFailed(code, message)
    }
}
