package com.ixlenia.athome.myads.mgr

import adsdk.LoadState
import adsdk.OpenAdLoader

/** State of the interstitial loader. */
object InterstitialAdManager {
    /** True while the interstitial loader is loading. */
    @JvmStatic
    val isLoading: Boolean
        get() = OpenAdLoader.Registry.states[AdUnitRegistry.interstitialLoader.loader.unitKey] == LoadState.LOADING
}
