/*
 * Suspends while calling advanceQuiz on the level-quiz activity, passing true.
 */
package com.ixlenia.athome.features.quiz.ui

suspend fun inProgressLevelTrueCoroutine(activity: QuizInProgressWithLevelActivity) {
    activity.advanceQuiz(activity, true)
}
