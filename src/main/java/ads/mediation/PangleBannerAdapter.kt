/*
 * Wraps a Pangle 320x50 banner as an AdBanner. load hands the request to PAGBannerAd.loadAd with a
 * PangleBannerLoadListener, which later stores the loaded ad in bannerAd and notifies this class.
 * show puts that banner's view into the caller's container and relays click, first-show and
 * dismiss callbacks. destroy releases the ad on the main thread.
 */
package ads.mediation

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.AdInfo2

class PangleBannerAdapter(adIdentifier: Any?, formatId: Int) : AdBanner(adIdentifier, formatId) {

    var bannerAd: PAGBannerAd? = null
    var showPending = false


    /**
     * Never reports empty, even before a banner has been stored in bannerAd.
     */
    override fun isEmpty(): Boolean = false

    override fun load(adUnitId: String, autoShow: Boolean, extras: HashMap<String, Any?>) {
        val adInfo = Ref.ObjectRef<AdInfo2?>()
        try {
            // A missing or differently typed ad_info entry leaves the reference null, and the
            // listener then records no bid.
            adInfo.element = extras["ad_info"] as? AdInfo2
        } catch (_: Throwable) {
        }

        val adSize = PAGBannerSize.BANNER_W_320_H_50
        val request = PAGBannerRequest(adSize)
        val loadListener = PangleBannerLoadListener(adUnitId, this, adInfo)
        PAGBannerAd.loadAd(adUnitId, request, loadListener)
    }

    override fun show(activity: Activity, container: ViewGroup): Boolean {
        val ad = bannerAd ?: return false

        // showPending makes notifyShown fire once per show call, even if Pangle reports onAdShowed
        // more than once.
        showPending = true
        ad.setAdInteractionListener(object : PAGBannerAdInteractionListener {
            override fun onAdClicked() {
                this@PangleBannerAdapter.notifyClicked()
            }

            override fun onAdShowed() {
                if (showPending) {
                    showPending = false
                    notifyShown()
                }
            }

            override fun onAdDismissed() {
                this@PangleBannerAdapter.notifyClosed()
            }
        })

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            addRule(RelativeLayout.END_OF)
        }
        // The container is cleared first so that it holds only this banner.
        container.removeAllViews()
        container.addView(bannerAd?.bannerView)
        return true
    }

    override fun release() {}

    override fun destroy() {
        // This runs on Dispatchers.Main. bannerAd is set to null even when destroy throws, so
        // later show calls return false.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                bannerAd?.destroy()
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                bannerAd = null
            }
        }
    }
}
