package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

internal suspend fun TrainActionActivity.realQuit(callBack: (suspend () -> Unit)?) {
    // Marks the interstitial as shown to this page before it runs.
    shownSplashAd = true
    val result = awaitAd(1210)
    // Callback and finish run only on a terminal ad result; otherwise the screen stays open.
    if (result.isTerminalResult()) {
        callBack?.invoke()
        finish()
    }
}
