package com.ixlenia.athome.myads.mgr

/**
 * Entry to the ad controller for page ads (tab interstitials, the workout banner). The work is done
 * by MyAdController.
 */
object AdManager {
    /** Set when a page asked for an interstitial, so the tab logic knows one is on its way. */
    @JvmField
    var adShowRequested = false

    object Holder {
        @JvmStatic
        fun getInstance(): MyAdController = MyAdController.getInstance()
    }

    /** True when unit [unitId] is switched on and its loader holds an ad to show. */
    @JvmStatic
    fun isReady(unitId: Int): Boolean {
        if (!AdUnitRegistry.isUnitEnabled(unitId)) return false
        val loader = if (unitId in AdUnitIds.secondaryUnitIds) {
            AdUnitRegistry.bannerLoader
        } else {
            AdUnitRegistry.nativeLoaderFor(unitId)
        }
        return loader.cachedAd() != null
    }
}
