/*
 * Loads a rewarded ad by placement id and passes the result to RewardedLoadListener.
 */
package ads.mediation

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import kotlin.jvm.internal.Ref
import model.AdInfo2

class RewardedAd2(data: Any, type: Int) : AdAdapter(data, type) {
    override fun load(placementId: String, extras: HashMap<String, Any?>) {
        // The ad info travels in a Ref so the listener can attach a bid to it; it stays null when
        // extras hold no AdInfo2.
        val ref = Ref.ObjectRef<AdInfo2?>()
        runCatching {
            ref.element = extras["ad_info"] as? AdInfo2
        }
        PAGRewardedAd.loadAd(placementId, PAGRewardedRequest(), RewardedLoadListener(placementId, this, ref))
    }

    override fun pause() {

    }

    override fun destroy() {

    }

    /**
     * Always reports false; pause and destroy do nothing.
     */
    override fun isEmpty(): Boolean {
        return false
    }
}
