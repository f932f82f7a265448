/*
 * After awaitAd with 1909 gives a terminal result, opens the level success screen when
 * currentLevel is the last level, or otherwise advances QuizApiLevelModel.currentLevel and reopens
 * the in-progress level screen, then finishes this result screen.
 */
package com.ixlenia.athome.features.quiz.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult
import kotlinx.coroutines.launch

fun QuizResultWithLevelActivity.navigateToLevel() {
    lifecycleScope.launch {
        if (awaitAd(this@navigateToLevel, 1909).isTerminalResult()) {
            // On the last level the quiz is done; otherwise move on to the next level.
            if (QuizApiLevelModel.currentLevel == QuizApiLevelModel.levels.lastIndex) {
                startActivity(
                    Intent(
                        this@navigateToLevel,
                        QuizLevelSucActivity::class.java
                    ),
                    null
                )
            }
            else {
                // Keeps currentLevel from passing lastIndex: with 3 levels, 1 becomes 2; with no
                // levels lastIndex is -1, so 0 stays as is.
                if (QuizApiLevelModel.currentLevel < QuizApiLevelModel.levels.lastIndex) {
                    QuizApiLevelModel.currentLevel++
                }
                startActivity(
                    Intent(
                        this@navigateToLevel,
                        QuizInProgressWithLevelActivity::class.java
                    )
                )
            }
            // Runs after either branch, so the result screen closes in both.
            finish()
        }
    }
}
