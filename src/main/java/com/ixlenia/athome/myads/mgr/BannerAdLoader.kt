package com.ixlenia.athome.myads.mgr

import android.app.Activity
import android.view.ViewGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The bottom banner of the tab host (unit [unitId]): loads it when none is cached, waits up to
 * [waitMillis] for it, shows it in the container and then calls back.
 */
class BannerAdLoader(
    private val unitId: Int = 1016,
    private val waitMillis: Long = 10_000L,
) {
    private var job: Job? = null

    fun loadBanner(container: ViewGroup, onShown: () -> Unit) {
        if (!AdUnitRegistry.isUnitEnabled(unitId)) return
        val activity = container.context as? Activity ?: return
        job?.cancel()
        job = MainScope().launch {
            val loader = AdUnitRegistry.bannerLoader
            if (loader.cachedAd() == null) {
                loader.load(true, null)
                var waited = 0L
                while (loader.cachedAd() == null && waited < waitMillis) {
                    delay(500)
                    waited += 500
                }
            }
            if (loader.cachedAd() != null && !activity.isFinishing) {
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
