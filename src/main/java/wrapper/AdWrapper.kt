package wrapper

import ads.mediation.AdEventCallback
import ads.mediation.BidContext
import com.bytedance.sdk.openadsdk.api.PAGClientBidding
import model.AdInfo

/**
 * Tells a Pangle ad the outcome of the bidding it took part in: a win at the clearing price (the
 * runner-up's price when there is one), or a loss to a higher bid.
 */
class AdWrapper(private val ad: PAGClientBidding) : AdEventCallback {
    override fun onResult(adInfo: AdInfo?, adInfo2: AdInfo?, bidContext: BidContext?) {
        ad.win(adInfo2?.price ?: adInfo?.price)
    }

    override fun onError2(adInfo: AdInfo?) {
        ad.loss(adInfo?.price, LOSS_LOWER_THAN_WINNER, "")
    }

    private companion object {
        /** Pangle's loss reason code for a bid below the winning one. */
        const val LOSS_LOWER_THAN_WINNER = "102"
    }
}
