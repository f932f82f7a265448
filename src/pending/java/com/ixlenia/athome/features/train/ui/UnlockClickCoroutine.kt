package com.ixlenia.athome.features.train.ui

import analytics.Analytics
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

suspend fun TrainIntroActivity.unlockClick() {
    val result = awaitAd(this, 1213)
    // Only a terminal ad result unlocks the course; any other result changes nothing.
    when(result.isTerminalResult()) {
        true -> {
            bannerController.refresh(this, logTag)
            Analytics.logEvent("workoutlist_oneday_unlockclick", "${day.courseId}")
            getSharedPreferences("train_single_course_lock", 0).edit().putBoolean(day.courseId, true).apply()
            // The in-memory preference is updated before these refreshes read it.
            refreshLock()
            refreshSelectedDay()
        }
        else -> {}
    }
}
