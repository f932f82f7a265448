/*
 * Waits in the activity's lifecycle scope for awaitAd with 1908; on a terminal result it starts
 * the level start screen with true, false, false and finishes this one.
 */
package com.ixlenia.athome.features.quiz.ui

import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult
import kotlinx.coroutines.launch

fun QuizLevelSucActivity.checkAndReturn() {
    lifecycleScope.launch {
        if (awaitAd(this@checkAndReturn, 1908).isTerminalResult()) {

            QuizLevelStartActivity.Launcher.start(
                this@checkAndReturn,
                true,
                false,
                false
            )

            finish()

        }
    }
}
