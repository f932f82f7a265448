/*
 * Loads and shows a TradPlus splash ad for one placement. loadAd runs a preload coroutine for ids
 * known to CacheKeys and calls loadSplash directly for others. loadSplash reuses a single TPSplash
 * and loads it. show displays the ad full screen or inside a container named by the launching
 * intent. Whenever the ad is not ready, removeCachedSplash drops the placement id from the loaded
 * ids of the adapter under AdConfigs entry 22.
 */
package ads.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.tradplus.ads.base.GlobalTradPlus
import config.AdConfigs
import core.AdContext
import model.AdErrorCode
import com.tradplus.ads.open.splash.TPSplash
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashAd(data: Any, type: Int) : BannerAdapter2(data, type) {
    var container: ViewGroup? = null
    var placementId: String? = null
    var splashAd: TPSplash? = null

    override fun loadAd(id: String, extra: HashMap<String, Any>) {
        val ctx = AdContext.getContext() ?: return
        if (CacheKeys.has(id)) {
            GlobalScope.launch {
                PreloadCoroutine2(ctx, id, this@SplashAd, extra).invoke(this)
            }
        } else {
            loadSplash(id, null)
        }
    }

    /**
     * The default config string applies only when the TPSplash is first created; later calls reuse
     * that instance and ignore the config.
     */
    fun loadSplash(id: String, config: String?) {
        placementId = id
        // Without a context the failure is reported and nothing is loaded.
        val ctx = AdContext.getContext() ?: return onAdFailed(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
        
        if (splashAd == null) {
            splashAd = TPSplash(ctx, id).apply {
                config?.takeIf { it.isNotBlank() }?.let { setDefaultConfig(it) }
                if (!isReady) removeCachedSplash()
                setAutoLoadCallback(true)
                setAdListener(TradPlusSplashListener(id, this@SplashAd))
                setAllAdLoadListener(BiddingStartListener2())
            }
        } else if (!splashAd!!.isReady) {
            removeCachedSplash()
        }
        
        splashAd?.loadAd(null) ?: onAdFailed(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
    }

    /**
     * Returns true once showAd is called. A non-empty container name in the intent is resolved as
     * a view id in the app package; an unknown id, or a view that is not a ViewGroup, returns
     * false without showing. Otherwise the container is made visible and used.
     */
    override fun show(activity: Activity): Boolean {
        GlobalTradPlus.getInstance().refreshContext(activity)
        return splashAd?.takeIf { it.isReady }?.let { ad ->
            activity.intent?.getStringExtra("B3ZuRjZZq")?.takeIf { it.isNotEmpty() }?.let { containerName ->
                val resId = activity.resources.getIdentifier(containerName, "id", activity.packageName)
                if (resId <= 0) return false
                container = (activity.findViewById<View>(resId) as? ViewGroup)?.apply { visibility = View.VISIBLE } ?: return false
                ad.showAd(container!!)
            } ?: ad.showAd()
            true
        } ?: false
    }

    /**
     * Empty when there is no ad or it is not ready; in the not-ready case the check also clears
     * the cached id.
     */
    override fun isEmpty() = splashAd?.also { if (!it.isReady) removeCachedSplash() }?.isReady != true
    override fun pause() = removeCachedSplash()

    /**
     * Detaches the listener before destroying and nulls the field, so the next load creates a
     * fresh instance.
     */
    override fun release() {
        splashAd?.apply { setAdListener(null); onDestroy() }
        splashAd = null
    }

    fun removeCachedSplash() {
        (AdConfigs.get(22) as? TradPlusAdapter)?.loadedIds?.remove(placementId)
    }
}
