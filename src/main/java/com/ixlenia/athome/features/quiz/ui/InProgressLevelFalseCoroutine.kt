/*
 * Suspends while calling advanceQuiz on the level-quiz activity, passing false.
 */
package com.ixlenia.athome.features.quiz.ui

suspend fun inProgressLevelFalseCoroutine(activity: QuizInProgressWithLevelActivity) {
    activity.advanceQuiz(activity, false)
}
