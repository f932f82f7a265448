/*
 * Quit path: once awaitAd yields a terminal result, reopens the start screen with all three flags
 * false and finishes this screen.
 */
package com.ixlenia.athome.features.quiz.ui

import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

fun QuizLevelFailActivity.quitCoroutine(): suspend () -> Unit = {
    if (isTerminalResult(awaitAd(1907))) {
        QuizLevelStartActivity.Launcher.start(this, false, false, false)
        finish()
    }
}
