/*
 * Receives rewarded load results, records any positive price as a bid and reports the load or the
 * failure to the adapter.
 */
package ads.mediation

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import kotlin.jvm.internal.Ref
import model.AdInfo2

class RewardedLoadListener(placementId: String, val adapter: RewardedAd2, val adInfoRef: Ref.ObjectRef<AdInfo2?>) : PAGRewardedAdLoadListener {

    override fun onAdLoaded(adl: PAGRewardedAd?) {
        val adInfo = adInfoRef.element
        val map = adl?.mediaExtraInfo
        var price = 0.0
        // A missing or non-Double price counts as 0.0; prices below 1e-10, such as 0.0, skip
        // onBidPrice and leave the ad info without a bid.
        if (adl != null && map != null){
            price = try {
                map["price"] as? Double
            }catch (_: Exception){
                null
            } ?: 0.0
            if (!(price < 1e-10)){
                adapter.onBidPrice(price)
                adInfo?.bid = BidResult(price, "", DelegatingAdListener(adl, 4))
            }
        }
        // Runs even when the ad or its extras are null.
        adapter.notifyLoaded()
    }

    override fun onError(code: Int, message: String) {
        adapter.onAdFailed(code, message)
    }
}
