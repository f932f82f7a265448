/*
 * Reacts to AnyThink ad-source bidding events for one banner adapter; only bidding failure and
 * bidding fill do anything, and only when the network type of the firm id, 26 if missing, is 4. A
 * fill reports the price read from the banner view, or 0.0 when there is no ad info or no view. A
 * failure calls onAdVideoEnd on the adapter's target.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AtBidStatusListener(val adapter: AtBannerAdapter, placementId: String) : ATAdSourceStatusListener {
    override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
    }
    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
    }
    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, error: AdError?) {
        val networkId = adInfo?.networkFirmId ?: 26
        if (AdUtils.networkTypeOf(networkId) == 4) {
            val listener = adapter.target as AdCallback?
            listener?.onAdVideoEnd()
        }
    }
    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
        val networkId = adInfo?.networkFirmId ?: 26
        if (AdUtils.networkTypeOf(networkId) == 4) {
            if (adInfo != null) {
                // Reports the bid price after a 30 ms delay.
                GlobalScope.launch {
                    delay(30L)
                    val view = adapter.bannerView
                    if (view != null) {
                        adapter.bidPrice = AdUtils.priceOf(view, adInfo, "d")
                        adapter.notifyBidPrice(adapter.bidPrice)
                    } else {
                        // The view can be cleared by destroy during the delay, and 0.0 is reported
                        // in that case.
                        adapter.notifyBidPrice(0.0)
                    }
                }
            } else {
                adapter.notifyBidPrice(0.0)
            }
        }
    }
    override fun onAdSourceLoadFail(adInfo: ATAdInfo?, error: AdError?) {
    }
    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
    }
}
