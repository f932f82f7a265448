/*
 * Waits the controller's load timeout, then reports an error when the controller is not marked as
 * loading.
 */
package com.ixlenia.athome.myads.mgr

import kotlinx.coroutines.delay

suspend fun SplashBidingTimeoutAction(adController: SplashAdController, safeCallBack: OnceAdListener) {
    delay(adController.loadTimeoutMs)
    if (adController.isLoading.not()) {
        safeCallBack.onAdError()
    }
}
