/*
 * The success screen's quit path: after a terminal awaitAd result, it opens the start screen with
 * all flags false and finishes.
 */
package com.ixlenia.athome.features.quiz.ui

import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult

fun QuizLevelSucActivity.quitCoroutine(): suspend () -> Unit = {
    if (isTerminalResult(awaitAd(1907))) {
        QuizLevelStartActivity.Launcher.start(this, false, false, false)
        finish()
    }
}
