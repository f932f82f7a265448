/*
 * Wraps an AnyThink ATBannerView as an AdBanner. The first load builds the view with
 * adaptive-width extras and attaches the bid-status and banner listeners, and every load then asks
 * the view to load. show moves the view into the caller's container. Whenever the view reports not
 * ready, and on show or release, the placement id is removed from the loadedIds set of the
 * platform 26 config when that config is an AnyThinkAdapter.
 */
package ads.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import core.AdContext
import com.anythink.banner.api.ATBannerView
import model.AdErrorCode
import config.AdConfigs

class AtBannerAdapter(target: Any, callback: Int) : AdBanner(target, callback) {

    @JvmField var bannerView: ATBannerView? = null
    @JvmField var bidPrice: Double = 0.0
    var bannerHeight: Int = 0
    @JvmField var placementId: String? = null

    override fun release() {
        DelegatingAdListener.clearPrice(this)
        removeFromCache()
    }

    override fun destroy() {
        bannerView?.setBannerAdListener(null)
        bannerView = null
    }

    override fun isEmpty(): Boolean {
        // The placement is dropped from the loaded set if a view exists but is not ready; a
        // missing view and a not-ready status both count as empty.
        val viewStatus = bannerView?.checkAdStatus()
        if (viewStatus != null && !viewStatus.isReady) {
            removeFromCache()
        }
        val status = bannerView?.checkAdStatus()
        return status == null || !status.isReady
    }

    override fun load(placementId: String, useBid: Boolean, args: HashMap<String, Any?>) {
        this.placementId = placementId
        val context = AdContext.getAppContext() ?: run {
            notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
            return
        }
        val width = context.resources.displayMetrics.widthPixels
        // The banner height keeps a 6.4 to 1 ratio to the screen width, so a 1080 px wide screen
        // gives 168 px.
        bannerHeight = (width / 6.4f).toInt()
        if (bannerView == null) {
            val view = ATBannerView(context)
            bannerView = view
            view.setPlacementId(placementId)
            bannerView?.layoutParams = FrameLayout.LayoutParams(width, -2)
            // The per-placement offset from AdGlobals, 0 when absent, is subtracted from the
            // adaptive width, so 1080 px with an offset of 40 requests 1040 px.
            val offset = AdGlobals.adsByPlacement[placementId] as Int? ?: 0
            val extras = HashMap<String, Any>()
            extras["adaptive_type"] = 0
            extras["adaptive_orientation"] = 0
            extras["adaptive_width"] = width - offset
            bannerView?.setLocalExtra(extras)
            bannerView?.setAdSourceStatusListener(AtBidStatusListener(this, placementId))
            bannerView?.setBannerAdListener(BannerListener(this, placementId))
        }
        val existing = bannerView
        if (existing != null) {
            val status = existing.checkAdStatus()
            if (status != null && !status.isReady) {
                removeFromCache()
            }
        }
        bannerView?.loadAd() ?: notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
    }

    override fun show(activity: Activity, container: ViewGroup): Boolean {
        DelegatingAdListener.clearPrice(this)
        removeFromCache()
        val adView = bannerView ?: return false
        if (adView.parent is ViewGroup) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        container.visibility = View.VISIBLE
        container.removeAllViews()
        // The -1 width fills the container, and the height is the one computed in load, so show
        // relies on an earlier load.
        container.addView(adView, ViewGroup.LayoutParams(-1, bannerHeight))
        return true
    }

    fun removeFromCache() {
        val config = AdConfigs.forPlatform(26)
        if (config is AnyThinkAdapter) {
            config.loadedIds.remove(placementId)
        }
    }
}
