/*
 * Listens to the mediation SDK's ad-source status callbacks and acts only on bidding results for
 * sources whose network type maps to 4; every other callback is a no-op. A failed bid ends the
 * owner's video through its target callback. A filled bid waits briefly in a background coroutine,
 * then reads the owner's loaded ad. It derives a price from that ad, stores it in owner.price and
 * reports it through owner.notifyBidPrice.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 竞价广告源状态监听器
 * 负责监听竞价相关的广告源状态回调
 */
class BiddingStatusListener(
    private val owner: RewardVideoAdapter,
    context: String
) : ATAdSourceStatusListener {

    // region 竞价失败回调
    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, error: AdError?) {
        // A missing adInfo or firm id falls back to 26 before mapping, so a null adInfo is still
        // classified rather than skipped.
        val platformType = AdUtils.networkTypeOf(adInfo?.networkFirmId ?: 26)
        if (platformType == 4) {
            val callback = owner.target as AdCallback?
            callback?.onAdVideoEnd()
        }
    }
    // endregion

    // 空实现回调
    override fun onAdSourceAttempt(p0: ATAdInfo?) {}
    override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {}

    // region 竞价成功回调
    override fun onAdSourceBiddingFilled(bidInfo: ATAdInfo?) {
        val platformType = AdUtils.networkTypeOf(bidInfo?.networkFirmId ?: 26)
        if (platformType == 4) {
            val capturedBidInfo = bidInfo
            if (capturedBidInfo != null) {
                // The coroutine runs on GlobalScope, so it is not tied to the owner's lifetime. If
                // owner.ad is still null after the delay, 0.0 is reported and owner.price keeps
                // its previous value.
                GlobalScope.launch {
                    // 延迟30ms
                    delay(30L)
                    val adInfo = owner.ad
                    if (adInfo == null) {
                        owner.notifyBidPrice(0.0)
                        return@launch
                    }
                    // 获取价格
                    val price = AdUtils.priceOf(adInfo, capturedBidInfo, "d")
                    owner.price = price
                    owner.notifyBidPrice(price)
                }
            } else {
                owner.notifyBidPrice(0.0)
            }
        }
    }
    // endregion

    // 空实现回调
    override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {}
    override fun onAdSourceLoadFilled(p0: ATAdInfo?) {}
}
