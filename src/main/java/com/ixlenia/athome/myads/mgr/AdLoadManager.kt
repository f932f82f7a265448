package com.ixlenia.athome.myads.mgr

import adsdk.LoadState
import adsdk.OpenAdLoader

/** Preloading of the native ads of the home feed. */
object AdLoadManager {
    /** The home feed's native units. */
    private val homeUnits = listOf(1110, 1101, 1111)

    @JvmStatic
    fun getInstance(): AdLoadManager = this

    /** True while a native ad of a home unit is loading. */
    @JvmStatic
    val isNativeLoading: Boolean
        get() = homeUnits.any {
            val key = AdUnitRegistry.externalUnit(it)
            key.isNotEmpty() && OpenAdLoader.Registry.states[key] == LoadState.LOADING
        }

    /** Starts loading a native ad for every home unit that is switched on. */
    fun preloadNativeAds() {
        homeUnits.filter { AdUnitRegistry.isUnitEnabled(it) }
            .forEach { AdUnitRegistry.nativeLoaderFor(it).load(true, null) }
    }
}
