/*
 * Wraps a TradPlus TPBanner behind the AdBanner load/show/destroy contract. load either reads a
 * kept default config for the unit in a background coroutine and builds the banner on the main
 * thread, or builds it at once without one. loadBanner creates the TPBanner, fixes its size at
 * 320x50, wires its listeners and starts loading with auto-show off. When the banner is not ready,
 * evictCache removes placementId from the loadedIds of the adapter that AdConfigs returns for 22.
 */
package ads.mediation

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import com.tradplus.ads.open.banner.TPBanner
import config.AdConfigs
import core.AdContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.AdErrorCode

class TradPlusBannerAdapter(adCallback: Any?, placementId: Int) :
    AdBanner(adCallback, placementId) {

    var banner: TPBanner? = null
    var placementId: String? = null
    var heightDp = 0f

    override fun load(adId: String, configJson: Boolean, extra: HashMap<String, Any>) {
        // Without an application context the call returns silently with no load-failed
        // notification, unlike loadBanner.
        val register = AdContext.getContext() ?: return
        if (CacheKeys.has(adId)) {
            GlobalScope.launch {
                loadBannerAsync(register, adId, this@TradPlusBannerAdapter, configJson, extra)
            }
        } else {
            loadBanner(adId, null)
        }
    }

    override fun show(activity: Activity, container: ViewGroup): Boolean {
        if (banner == null) return false
        // View work runs on the main dispatcher after show has already returned true. Detaching
        // the banner from any previous parent first keeps addView from throwing when the same
        // banner is shown again.
        GlobalScope.launch(Dispatchers.Main) {
            // 防止父 view
            if (banner?.parent is ViewGroup) {
                (banner?.parent as ViewGroup).removeView(banner)
            }
            banner?.showAd()
            container.addView(
                banner,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, Resources.getSystem().displayMetrics)
                        .toInt()
                )
            )
        }
        return true
    }

    override fun destroy() {
        banner?.setAdListener(null)
        banner?.onDestroy()
        banner = null
    }

    override fun isEmpty(): Boolean {
        // A banner that exists but is not ready is evicted from the platform's loaded-id set
        // before empty is reported.
        if (banner != null && banner!!.isReady.not()) {
            evictCache()
        }
        return banner == null || banner!!.isReady.not()
    }

    override fun release() {
        evictCache()
    }

    fun loadBanner(adId: String, adInfo: String?) {
        placementId = adId
        val register = AdContext.getContext() ?: run {
            notifyLoadFailed(
                AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL"
            )
            return
        }
        banner = TPBanner(register)
        adInfo?.let {
            if (adInfo.isNotBlank()) {
                banner?.setDefaultConfig(adId, adInfo)
            }
        }

        val extra = HashMap<String, Any>()
        extra["width"] = 320
        extra["height"] = 50
        heightDp = 50f
        banner?.setCustomParams(extra)

        // 自动加载
        banner?.setAutoLoadCallback(true)
        // 设置监听
        banner?.setAdListener(TradPlusBannerListener(adId, this))
        banner?.setAllAdLoadListener(TradPlusBiddingListener())
        if (banner != null && banner!!.isReady.not()) {
            evictCache()
        }
        banner?.closeAutoShow()
        banner?.loadAd(adId) ?: notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
    }

    /**
     * Reads the unit's kept default config off the main thread, then loads with it on the main
     * thread.
     */
    private suspend fun loadBannerAsync(
        context: android.content.Context,
        adId: String,
        adapter: TradPlusBannerAdapter,
        configJson: Boolean,
        extra: HashMap<String, Any>
    ) {
        val config = CacheKeys.readConfig(context, adId)
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            adapter.loadBanner(adId, config)
        }
    }

    /**
     * Runs both when a banner is found not ready and on release, so a placement id that is no
     * longer usable does not stay listed as loaded.
     */
    fun evictCache() {
        val adapter = AdConfigs.getPlatformAdapter(22)
        if (adapter is TradPlusAdapter) {
            adapter.loadedIds.remove(placementId)
        }
    }
}
