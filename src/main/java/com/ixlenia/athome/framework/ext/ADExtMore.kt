@file:JvmName("ADExtKt")
@file:JvmMultifileClass

package com.ixlenia.athome.framework.ext

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ads.mediation.MultiNetworkBannerLoader
import app.ui.decor.AppDispatchers
import com.ixlenia.athome.myads.mgr.AdSessionState
import com.ixlenia.athome.myads.mgr.MyAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdStyle as NativeAdParams

// Ad helpers that Java code calls through ADExtKt. ADExt.kt needs the same two @file lines.

/** Runs [onAdFetchComplete] on the main thread once the splash ad is gone (see waitSplashAD). */
fun fetchSplashAdIfStale(onAdFetchComplete: () -> Unit): Job? = waitSplashAD(onAdFetchComplete)

/** Shows native ad unit [type] in [container] of [activity]; null when the unit is off. */
fun showBanner(
    activity: FragmentActivity,
    type: Int,
    container: ViewGroup,
    params: NativeAdParams,
): MultiNetworkBannerLoader? = activity.createNativeAd(type, container, params)

/** Runs [call] on the main thread once the ad SDKs are initialised (at once when they are). */
fun runAfterSdkInit(call: () -> Unit): Job = AppDispatchers.ioScope.launch {
    while (!MyAdController.initialized) {
        delay(100)
    }
    withContext(Dispatchers.Main) { call() }
}

/**
 * Waits (after 1 s) while a full-screen ad is showing (AdSessionState's isLoaded), then runs
 * [call] on the main thread; fetchInterstitialAdIfStale launches it.
 */
suspend fun waitInterstitialAd(call: () -> Unit) {
    delay(1000)
    while (AdSessionState.SessionHolder.getInstance().isLoaded.get()) {
        delay(500)
    }
    withContext(Dispatchers.Main) { call() }
}
