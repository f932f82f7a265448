/*
 * Reports bidding results of splash ad sources back to SplashAdapter2. It acts only when
 * AdUtils.networkTypeOf gives 4 for the source's firm id, and the firm id defaults to 26 when info
 * is null. A filled bid reports a revenue price read from the splash ad, or 0.0 if info or the ad
 * is missing, and a failed bid calls onAdVideoEnd on the owner's target. All other callbacks are
 * ignored.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashStatusListener(
    private val owner: SplashAdapter2,
    placementId: String,
) : ATAdSourceStatusListener {

    override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {}

    override fun onAdSourceBiddingFilled(info: ATAdInfo?) {
        if (AdUtils.networkTypeOf(info?.getNetworkFirmId() ?: 26) == 4) {
            val adapter = owner
            if (info != null) {
                // Runs on the default dispatcher, so onRevenue is called off the main thread after
                // the 30 ms wait.
                GlobalScope.launch {
                    // Short wait before the price is read from the splash ad
                    delay(30L)
                    adapter.splashAd?.let { ad ->
                        adapter.price = AdUtils.priceOf(ad, info, "c")
                        adapter.onRevenue(adapter.price)
                    } ?: adapter.onRevenue(0.0)
                }
            } else {
                adapter.onRevenue(0.0)
            }
        }
    }

    override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {
        if (AdUtils.networkTypeOf(info?.getNetworkFirmId() ?: 26) == 4) {
            (owner.target as AdCallback?)?.onAdVideoEnd()
        }
    }

    override fun onAdSourceAttempt(info: ATAdInfo?) {}
    override fun onAdSourceLoadFilled(info: ATAdInfo?) {}
    override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {}
}
