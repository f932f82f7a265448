/*
 * Waits for ad placement 1222, then hands the intro loader a deferred action that opens the
 * training action screen. startTrainActionPage fills the shared TrainState with the activity's
 * plan and day, a zeroed counter and the multiple flag, then starts TrainActionActivity with the
 * three record flags as extras.
 */
package com.ixlenia.athome.features.train.ui

import android.content.Intent
import com.ixlenia.athome.features.train.controller.TrainState
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

internal suspend fun openFollowTrainPageCoroutine(
    activity: TrainIntroActivity,
    adEnd: (() -> Unit)?,
    useRecord: Boolean,
    resetRecord: Boolean,
    clickContinue: Boolean,
) {
    val event = activity.awaitAd(1222)
    // Only a terminal ad result continues. Any other result leaves the user on the intro screen.
    if (event.isTerminalResult()) {
        adEnd?.invoke()
        val action = {
            startTrainActionPage(
                activity,
                useRecord,
                resetRecord,
                clickContinue
            )
        }
        // Navigation is deferred until the intro load runs the action.
        activity.loadIntro(action)
    }
}

internal fun startTrainActionPage(
    activity: TrainIntroActivity,
    useRecord: Boolean,
    resetRecord: Boolean,
    clickContinue: Boolean,
) {
    // quitCoroutine sets hasPendingTrack before its ad, so this blocks opening the next page while
    // the screen is quitting.
    if (activity.hasPendingTrack) return
    activity.scalePulseController.stopPulse(activity, activity.logTag)
    // set the next page data
    TrainState.planModel = activity.getPlan()
    TrainState.dayModel = activity.getDay()
    TrainState.counter = 0
    TrainState.enabled = activity.isMultiple()
    // jump to the next page
    val intent = Intent(activity, TrainActionActivity::class.java)
    intent.putExtra("useRecord", useRecord)
    // resetRecord travels under the key dropRecord.
    intent.putExtra("dropRecord", resetRecord)
    intent.putExtra(
        "fromContinueClick",
        clickContinue
    )
    activity.startActivity(intent)
}
