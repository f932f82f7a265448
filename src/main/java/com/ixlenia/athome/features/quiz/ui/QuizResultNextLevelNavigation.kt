/*
 * Once awaitAd with 1906 gives a terminal result, reopens the in-progress level screen and
 * finishes this result screen, leaving currentLevel unchanged, unlike navigateToLevel.
 */
package com.ixlenia.athome.features.quiz.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult
import kotlinx.coroutines.launch

fun QuizResultWithLevelActivity.navigateToNextLevel() {
    lifecycleScope.launch {
        if (awaitAd(this@navigateToNextLevel, 1906).isTerminalResult()) {
            startActivity(Intent(this@navigateToNextLevel, QuizInProgressWithLevelActivity::class.java))
            finish()
        }
    }
}
