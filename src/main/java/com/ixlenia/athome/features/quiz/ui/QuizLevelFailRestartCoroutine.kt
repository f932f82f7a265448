/*
 * Restart path: after a terminal awaitAd result, reopens the start screen with the first flag true
 * and leaves the level unchanged.
 */
package com.ixlenia.athome.features.quiz.ui

import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

fun QuizLevelFailActivity.restartCoroutine(): suspend () -> Unit = {
    if (isTerminalResult(awaitAd(1912))) {
        QuizLevelStartActivity.Launcher.start(this, true, false, false)
        finish()
    }
}
