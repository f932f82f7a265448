/*
 * Builds a suspend block that, only if awaitAd returns a terminal result, adds one to the current
 * level, reopens the start screen and finishes.
 */
package com.ixlenia.athome.features.quiz.ui

import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

fun QuizLevelFailActivity.progressCoroutine(): suspend () -> Unit = {
    if (isTerminalResult(awaitAd(1910))) {
        QuizLocalRepository.currentQuizLevel = QuizLocalRepository.currentQuizLevel + 1
        QuizLevelStartActivity.Launcher.start(this, true, false, false)
        finish()
    }
}
