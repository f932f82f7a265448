/*
 * Writes the given flag through QuizApiSingleModel.updateFlag first, and only then calls
 * openResult on the single-quiz activity.
 */
package com.ixlenia.athome.features.quiz.ui

import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel

suspend fun inProgressSingleSetCoroutine(flag: Boolean,activity: QuizInProgressWithSingleActivity) {
    QuizApiSingleModel.updateFlag(flag)
    activity.openResult()
}
