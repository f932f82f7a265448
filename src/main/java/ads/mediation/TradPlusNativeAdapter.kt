/*
 * Adapts a TradPlus native ad (TPNative) to the BannerAdapterBase contract. loadAd may first read
 * a cached config on a background coroutine and then switch to Dispatchers.Main to call
 * loadPlacement. loadPlacement builds a fresh TPNative, wires its listeners and starts loading.
 * showBanner renders through TradPlusNativeRender into the given container. placementId links this
 * adapter to the TradPlusAdapter's loadedIds, and removeCachedAd drops it from there on refresh or
 * when the ad is not ready.
 */
package ads.mediation

import android.view.ViewGroup
import core.AdContext
import com.tradplus.ads.open.nativead.TPNative
import config.AdConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AdErrorCode
import nativead.NativeAdContainer

class TradPlusNativeAdapter(adIdentifier: Any?, formatId: Int) : BannerAdapterBase(adIdentifier, formatId) {

    var nativeAd: TPNative? = null
    var placementId: String? = null


    /**
     * This always reports not empty. As a side effect, it drops the placement from loadedIds when
     * an ad exists but is not ready.
     */
    override fun isEmpty(): Boolean {
        val ad = nativeAd
        if (ad != null && !ad.isReady) {
            removeCachedAd()
        }
        return false
    }

    override fun loadAd(adUnitId: String, params: HashMap<String, Any?>) {
        // With no current context, nothing is loaded and no failure is reported.
        val context = AdContext.currentContext() ?: return
        if (CacheKeys.has(adUnitId)) {
            GlobalScope.launch {
                val config = CacheKeys.readConfig(context, adUnitId)
                withContext(Dispatchers.Main) {
                    loadPlacement(adUnitId, config)
                }
            }
        } else {
            loadPlacement(adUnitId, null)
        }
    }

    override fun showBanner(container: ViewGroup, adContainer: NativeAdContainer): Boolean {
        nativeAd ?: return false
        if (adContainer == null) return false

        try {
            // adContainer is detached from any previous parent first, because a view can have only
            // one parent.
            if (adContainer.parent is ViewGroup) {
                (adContainer.parent as ViewGroup).removeView(adContainer)
            }
            nativeAd?.showAd(adContainer, TradPlusNativeRender(container, adContainer), "")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun refreshAd() {
        removeCachedAd()
    }

    override fun destroyAd() {
        nativeAd?.setAdListener(null)
        nativeAd?.onDestroy()
        nativeAd = null
    }

    fun loadPlacement(adUnitId: String, config: String?) {
        placementId = adUnitId
        val context = AdContext.currentContext() ?: run {
            onAdFailed(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
            return
        }

        nativeAd = TPNative(context, adUnitId)

        config?.takeIf { it.isNotBlank() }?.let { nativeAd?.setDefaultConfig(it) }

        nativeAd?.setAutoLoadCallback(true)
        nativeAd?.setAdListener(TradPlusNativeListener(adUnitId, this))
        nativeAd?.setAllAdLoadListener(TradPlusBiddingListener2())

        if (nativeAd?.isReady == false) {
            removeCachedAd()
        }
        // The fallback reports ERROR_LOAD_NULL only if nativeAd is null at this point.
        nativeAd?.loadAd() ?: onAdFailed(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
    }

    fun removeCachedAd() {
        val adapter = AdConfigs.getAdapter(22) as? TradPlusAdapter
        adapter?.loadedIds?.remove(placementId)
    }
}
