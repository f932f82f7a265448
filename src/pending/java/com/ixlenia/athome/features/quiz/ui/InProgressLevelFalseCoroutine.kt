package com.ixlenia.athome.features.quiz.ui

/**
 * Advances the level quiz with answer false; the activity is passed twice.
 */
suspend fun inProgressLevelFalseCoroutine(activity: QuizInProgressWithLevelActivity) {
    QuizInProgressWithLevelActivity.advanceQuiz(activity, activity, false)
}
