package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

internal suspend fun TrainActionActivity.realQuit(callBack: (suspend () -> Unit)?) {
    val result = awaitAd(1210) { shownSplashAd = true }
    // Callback and finish run only on a terminal ad result; otherwise the screen stays open.
    if (result.isTerminalResult) {
        callBack?.invoke()
        finish()
    }
}
