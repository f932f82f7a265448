/*
 * Handles the Pangle app-open load result. On success it reads a price from the ad's media extras,
 * reports it, records it in the shared AdInfo2 as a BidResult, stores the ad in the adapter and
 * signals loaded. On error it forwards the code and message.
 */
package ads.mediation

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import kotlin.jvm.internal.Ref
import model.AdInfo2

class PangleAppOpenLoadListener(
    placementId: String,
    val adapter: PangleAppOpenAdapter,
    val adRef: Ref.ObjectRef<AdInfo2?>
) : PAGAppOpenAdLoadListener {

    override fun onAdLoaded(ad: PAGAppOpenAd?) {
        val bidInfo = adRef.element
        ad?.mediaExtraInfo?.let { extra ->
            var bid = 0.0
            try {
                extra["price"]?.let { bid = it as Double }
            } catch (e: Exception) {
            }
            // A price below 1e-10, including a missing or non-Double price left at 0.0, is treated
            // as no bid.
            if (!(bid < 1.0E-10)) {
                adapter.notifyBidPrice(bid)
                bidInfo?.let {
                    bidInfo.bid = BidResult(bid, "", DelegatingListener(ad, 2))
                }
            }
        }
        adapter.ad = ad
        adapter.notifyLoaded()
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        adapter.notifyLoadFailed(errorCode, errorMsg)
    }
}
