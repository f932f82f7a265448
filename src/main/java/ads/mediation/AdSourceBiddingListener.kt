/*
 * Listens to per-source bidding events from the AnyThink mediation SDK and passes bid outcomes to
 * the interstitial adapter. Only bidding fills and bidding failures do anything, and only when
 * AdUtils.firmCode maps the source's network firm id to 4. A missing adInfo falls back to firm id
 * 26. A fill reports a computed price through onRevenue and stores it in ecpm. A failure calls
 * onAdVideoEnd on the adapter's target.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdSourceBiddingListener(
    val adapter: AnythinkInterstitialAdapter,
    placementId: String,
) : ATAdSourceStatusListener {

    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {}

    override fun onAdSourceAttempt(adInfo: ATAdInfo?) {}

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
        val firmId = adInfo?.networkFirmId ?: 26
        if (AdUtils.firmCode(firmId) != 4) return
        if (adInfo != null) {
            GlobalScope.launch {
                // Reads interstitial 30 ms later on a background coroutine. With no ad, it reports
                // 0.0 and leaves ecpm unchanged.
                delay(30L)
                adapter.interstitial?.let { ad ->
                    adapter.onRevenue(
                        AdUtils.priceOf(ad, adInfo, "f").also {
                            adapter.ecpm = it
                        }
                    )
                } ?: adapter.onRevenue(0.0)
            }
        } else {
            // This branch runs only when firmCode(26) returns 4, and it reports 0.0 at once
            // without the delay.
            adapter.onRevenue(0.0)
        }
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, error: AdError?) {
        val firmId = adInfo?.networkFirmId ?: 26
        if (AdUtils.firmCode(firmId) == 4) {
            (adapter.target as AdCallback?)?.onAdVideoEnd()
        }
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {}

    override fun onAdSourceLoadFail(adInfo: ATAdInfo?, error: AdError?) {}
}
