/*
 * Shows an ad. Only on a terminal result does it stop the pulse, log the unlock, mark the plan
 * unlocked and rebuild the button and action list.
 */
package com.ixlenia.athome.features.train.ui

import analytics.Analytics
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

suspend fun TrainIntroActivity.unlockClick() {
    val result = awaitAd(this, 1213)
    when(result.isTerminalResult()) {
        true -> {
            scalePulseController.stopPulse(this, logTag)
            Analytics.logEvent("workoutlist_oneday_unlockclick", getPlan().id)
            // The unlock flag is keyed by plan id and written with apply, so the write happens
            // asynchronously.
            getSharedPreferences("train_single_course_lock", 0).edit().putBoolean(getPlan().id, true).apply()
            updateBtnStatus()
            setupActionList()
        }
        else -> {}
    }
}
