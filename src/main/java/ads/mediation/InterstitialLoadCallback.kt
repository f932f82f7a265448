/*
 * Receives the PAG interstitial load result for InterstitialAdapter2. It reads a bid price from
 * the ad's media extra info, then hands the ad to the adapter and signals loaded, or forwards the
 * error code on failure.
 */
package ads.mediation

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import kotlin.jvm.internal.Ref
import model.AdInfo2
import wrapper.AdWrapper

/**
 * 插屏广告加载回调适配器
 * 负责处理广告加载成功、失败，以及价格提取
 */
class InterstitialLoadCallback(
    bidId: String,
    private val adapter: InterstitialAdapter2,
    private val adHolder: Ref.ObjectRef<AdInfo2?>
) : PAGInterstitialAdLoadListener {

    override fun onAdLoaded(ad: PAGInterstitialAd?) {
        val adInfo = adHolder.element
        // 提取价格信息
        if (ad != null && ad.mediaExtraInfo != null) {
            var price = 0.0
            var extraPrice: Double? = 0.0
            try {
                extraPrice = ad.mediaExtraInfo["price"] as Double?
            } catch (e: Exception) {
            }
            if (extraPrice != null) {
                price = extraPrice
            }
            // Only a price of at least 1e-10 counts as a bid. A price of 0.0, or a missing or
            // non-Double "price" entry, produces no bid report and no BidResult on the AdInfo2,
            // yet the ad is still stored and reported loaded.
            if (!(price < 1e-10)) {
                adapter.notifyBidPrice(price)
                if (adInfo != null) {
                    adInfo.bid = BidResult(price, "", AdWrapper(ad))
                }
            }
        }

        adapter.interstitialAd = ad
        adapter.notifyLoaded()
    }

    override fun onError(code: Int, message: String) {
        adapter.notifyLoadFailed(code, message)
    }
}
