package com.ixlenia.athome.myads.mgr

import adloader.AdLoader2
import adslot.AdSlotInterstitial
import adtype.AdFormat
import com.ixlenia.athome.base.common.entity.AdUnitResp

/**
 * The ad units the server config switches on, and one ad loader per kind of ad. A unit is on when
 * the config lists it with a network unit key (external_unit); the loaders load the key of the
 * first listed unit of their group (AdUnitIds).
 */
object AdUnitRegistry {
    /** The unit config from /adRule/search (or its cached copy); null until fetched. */
    @JvmField
    var adUnitResp: AdUnitResp? = null

    @JvmField
    var bannerLoader: AdLoader2 = AdLoader2("")

    @JvmField
    var interstitialLoader: AdLoader2 = AdLoader2("")

    /** Native ads shown in dialogs and as interstitial fallback; replaced per scene. */
    @JvmField
    var dialogNativeLoader: AdLoader2 = AdLoader2("")

    /** Rewarded (unlock) ads, loaded once the SDKs are ready. */
    @JvmField
    var deferredLoader: AdLoader2 = AdLoader2("")

    /** The open ad, loaded once the SDKs are ready. */
    @JvmField
    var openAdSlot: AdSlotInterstitial = AdSlotInterstitial("")

    @JvmField
    var deferredSecondLoader: AdLoader2 = openAdSlot

    private val nativeLoaders = HashMap<String, AdLoader2>()

    /** The network unit key of app unit [unitId], or "" when the config does not list it. */
    @JvmStatic
    fun externalUnit(unitId: Int): String =
        adUnitResp?.units?.firstOrNull { it.unit_id == unitId }?.external_unit.orEmpty()

    @JvmStatic
    fun isUnitEnabled(unitId: Int): Boolean = externalUnit(unitId).isNotEmpty()

    @JvmStatic
    fun isEnabled(unitId: Int): Boolean = isUnitEnabled(unitId)

    @JvmStatic
    fun isAdEnabled(unitId: Int): Boolean = isUnitEnabled(unitId)

    /** Whether lists mix native ads of unit [unitId] between their items. */
    @JvmStatic
    fun isSplitLoadingEnabled(unitId: Int): Boolean = isUnitEnabled(unitId)

    /** The native loader of unit [unitId]'s network key; one loader per key. */
    @JvmStatic
    fun nativeLoaderFor(unitId: Int): AdLoader2 {
        val key = externalUnit(unitId)
        return synchronized(nativeLoaders) { nativeLoaders.getOrPut(key) { AdLoader2(key, AdFormat.NATIVE) } }
    }

    /** Rebuilds the loaders from [adUnitResp] and loads the interstitial ones; call after it changed. */
    @JvmStatic
    fun init() {
        bannerLoader = AdLoader2(firstKey(AdUnitIds.secondaryUnitIds), AdFormat.BANNER)
        interstitialLoader = AdLoader2(firstKey(AdUnitIds.extendedUnitIds))
        dialogNativeLoader = nativeLoaderFor(AdUnitIds.tertiaryUnitIds.firstOrNull { isUnitEnabled(it) } ?: 0)
        deferredLoader = AdLoader2(firstKey(AdUnitIds.primaryUnitIds))
        openAdSlot = AdSlotInterstitial(externalUnit(1001))
        deferredSecondLoader = openAdSlot
        // The splash flow's slots: open ad 1001, interstitial 1002, native 1003.
        AdUnitRegistry2.openAdSlot = adslot.AdSlotRewarded(externalUnit(1001))
        AdUnitRegistry2.interstitialAdSlot = AdSlotInterstitial(externalUnit(1002))
        AdUnitRegistry2.splashAdSlot = AdLoader2(externalUnit(1003), AdFormat.NATIVE)
        // The loads asked for at consent, made again under the config's keys.
        MyAdController.preloadInterstitialAndNative()
    }

    private fun firstKey(unitIds: List<Int>): String =
        unitIds.asSequence().map { externalUnit(it) }.firstOrNull { it.isNotEmpty() }.orEmpty()
}
