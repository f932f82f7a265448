/*
 * Waits 1000 ms, then calls openResult on the single-quiz activity.
 */
package com.ixlenia.athome.features.quiz.ui

import kotlinx.coroutines.delay

suspend fun inProgressSingleDelayCoroutine(activity: QuizInProgressWithSingleActivity) {
    delay(1000)
    activity.openResult()
}
