/*
 * Keeps the ad unit configuration in AdUnitRegistry filled and fresh. refreshAdConfig compares two
 * stored timestamps: "kysucld" is checked against an 8-hour window and "kysucldconfig" against a
 * 24-hour window. The "kysucld" stamp is written by handleAdUnitResult after each response.
 * fetchAdUnits first restores units from the cached JSON in UserPreferences.adCache, then from the
 * bundled "scene.enc" file, and then launches callAdUnitSuspend on AppDispatchers.scope.
 * Everything here shares the process-wide AdUnitRegistry.adUnitResp and the preference stamps.
 */
package com.ixlenia.athome.butt.helper

import android.os.Build
import android.text.TextUtils
import app.ui.decor.AppDispatchers
import com.google.gson.Gson
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.common.entity.AdUnitResp
import com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE as PrefsHelper
import com.ixlenia.athome.base.tooler.UserPreferences
import com.ixlenia.athome.butt.updateModule.ConfigUpdater
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import com.ixlenia.athome.myads.mgr.MyAdController
import java.time.LocalDateTime
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tools.SceneFileReader

/**
 * 广告配置辅助类
 * */
object AdConfigHelper {


    /**
     * When this is true, a fallback load from the bundled file on Android 13 and above also calls
     * MyAdController.retryWhenSdkReady.
     */
    var shouldRequestNotification = false

    /**
     * True on the app's first open (the ad units were never fetched, "kysucld" is unset): the
     * splash then shows no ad. SplashActivity clears it once it has handed it to MainActivity.
     */
    var isFirstOpen = PrefsHelper.getLong("kysucld") < 1

    /**
     * The two checks are independent, and a stamp below 1 always triggers its refresh. For
     * example, with the last unit fetch 9 h ago and the last config refresh 2 h ago, only
     * fetchAdUnits runs.
     */
    fun refreshAdConfig() {
        val kysucld = PrefsHelper.getLong("kysucld")
        if (kysucld < 1 || System.currentTimeMillis() - kysucld >= 8 * 60 * 60 * 1000L) {
            fetchAdUnits()
        }
        val kysucldconfig =
            PrefsHelper.getLong("kysucldconfig")
        if (kysucldconfig < 1 || System.currentTimeMillis() - kysucldconfig >= 24 * 60 * 60 * 1000L) {
            ConfigUpdater.refresh()
        }
    }

    fun fetchAdUnits() {
        try {
            val adUtitResp = AdUnitRegistry.adUnitResp
            // The cache is read only when the registry holds nothing usable, so a response already
            // in memory is never replaced here. Any exception in the parse is swallowed, and the
            // code falls through to the bundled file.
            if (adUtitResp == null || adUtitResp.units.isNullOrEmpty()) {
                val json = UserPreferences.adCache.value
                if (!TextUtils.isEmpty(json)) {
                    val adUnitResp = Gson().fromJson(json, AdUnitResp::class.java)
                    AdUnitRegistry.adUnitResp = adUnitResp
                    // A null parse result is still stored in the registry, but init runs only on a
                    // real object.
                    if (adUnitResp != null) {
                        AdUnitRegistry.init()
                    }
                }
            }
        } catch (ignore: Exception) {
        }
        val adUtitResp = AdUnitRegistry.adUnitResp
        if (adUtitResp == null || adUtitResp.units.isNullOrEmpty()) {
            // A missing or unreadable bundled file leaves the units as they are; the fetch below
            // still runs.
            try {
            val text =
                SceneFileReader(Ktx.app).read("scene.enc")
            // The !! turns a null parse into an exception, which the catch below swallows, so init
            // never sees a null response.
            val adUnitResp = Gson().fromJson(text, AdUnitResp::class.java)!!
            AdUnitRegistry.adUnitResp = adUnitResp
            AdUnitRegistry.init()
            } catch (ignore: Exception) {
            }
            if (shouldRequestNotification) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    MyAdController.getInstance().retryWhenSdkReady()
                }
            }
        }
        // On the first fetch the request starts at once, skipping the minute-0 spreading below.
        if (PrefsHelper.getLong("kysucld") < 1) { // 首次直接拉
            // The first open's time, from which the unit search and the revenue tiers count days.
            if (PrefsHelper.getLong("usfopn") < 1) PrefsHelper.putLong(System.currentTimeMillis(), "usfopn")
            AppDispatchers.scope.launch {
                callAdUnitSuspend()
            }
            return
        }
        // At minute 0 of an hour the request waits a random 60 to 600 s; the +1 is there because
        // nextInt's upper bound is exclusive. It then re-reads "kysucld" and skips the request if
        // a fetch has succeeded within the last 8 hours. For example, after a 300 s wait, a stamp
        // written 2 min ago gives a diff under 8 h, so the coroutine returns.
        if (LocalDateTime.now().minute == 0) {
            val delaySeconds = Random.nextInt(60, 600 + 1)
            AppDispatchers.scope.launch {
                delay(delaySeconds * 1000L)
                val previousTime =
                    PrefsHelper.getLong("kysucld")
                val currentTime = System.currentTimeMillis()
                val diff = currentTime - previousTime
                if (diff < 8 * 60 * 60 * 1000L) {
                    return@launch
                }
                AppDispatchers.scope.launch {
                    callAdUnitSuspend()
                }
            }
        } else {
            // At any other minute the request starts immediately, with no recheck of the 8-hour
            // window.
            AppDispatchers.scope.launch {
                callAdUnitSuspend()
            }
        }
    }

}
