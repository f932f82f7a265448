package com.ixlenia.athome.myads.mgr

import adloader.AdLoader2
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The bottom banner of the tab host (unit [unitId]): loads it when none is cached, waits up to
 * [waitMillis] for it (and for the unit config that switches it on), shows it in the container
 * and then calls back.
 */
class BannerAdLoader(
    private val unitId: Int = 1016,
    private val waitMillis: Long = 10_000L,
) {
    private var job: Job? = null

    fun loadBanner(container: ViewGroup, onShown: () -> Unit) {
        val activity = ActivityUtils.getActivityByContext(container.context) ?: return
        job?.cancel()
        job = MainScope().launch {
            // The unit config may still be on its way (it is fetched once consent is known): the
            // wait covers it, and the load of the banner loader it sets up.
            var requested: AdLoader2? = null
            var waited = 0L
            while (waited < waitMillis) {
                val loader = AdUnitRegistry.bannerLoader
                if (AdUnitRegistry.isUnitEnabled(unitId)) {
                    if (loader.cachedAd() != null) break
                    if (loader !== requested) loader.load(true, null)
                    requested = loader
                }
                delay(500)
                waited += 500
            }
            if (AdUnitRegistry.bannerLoader.cachedAd() != null && !activity.isFinishing) {
                // The container waits at zero height until a banner loads.
                container.layoutParams = container.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                MyAdController.showBanner(unitId, container, activity, null)
                onShown()
            }
        }
    }

    fun destroy() {
        job?.cancel()
        job = null
    }
}
