/*
 * Loads quiz levels, then sets up the start label. An empty quiz list keeps the loading text and
 * allows back. Otherwise tapping the label starts the level, an optional countdown shows the
 * remaining seconds and starts the level when it ends, and single-quiz entry starts it
 * automatically after a delay.
 */
package com.ixlenia.athome.features.quiz.ui

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.features.quiz.R
import com.ixlenia.athome.features.quiz.controller.CountdownObserver
import com.ixlenia.athome.features.quiz.databinding.QuizLevelStartActivityBinding
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun QuizLevelStartActivity.loadViewCoroutine(binding: QuizLevelStartActivityBinding) {
    QuizApiLevelModel.load()
    // Back is allowed only while there are no quizzes, and the same flag picks the loading text.
    backAllowed = QuizApiLevelModel.quizzes.isEmpty()
    binding.tvStart.text = getString(
        if (backAllowed) R.string.quiz_loading
        else R.string.quiz_level_start
    )
    if (!backAllowed) {
        val levelCount = binding.tvStart
        levelCount.setOnClickListener {
            // Ignore clicks that come within 500 ms of the last handled one
            val lastClick = levelCount.getTag(101010111) as? Long ?: 0L
            // Example: a tap 300 ms after the last handled one gives 300 < 500 and is dropped.
            if (SystemClock.elapsedRealtime() - lastClick < 500L) return@setOnClickListener
            // Before starting the level, the tap cancels the pending auto-start and pauses the
            // countdown.
            countdownJob?.cancel()
            countdownController?.onPause()
            QuizLevelStartActivity.startLevel(this)
            levelCount.setTag(101010111, SystemClock.elapsedRealtime())
        }
        if (isShowCountdown) {
            countdownController = CountdownObserver(
                3f,
                lifecycle,
                { seconds: Int ->
                    this.binding.tvStart.text = getString(R.string.quiz_level_start) + " (" + seconds + ")"
                },
                {
                    // Skips starting the level if the activity is already finishing or destroyed
                    // when the countdown ends.
                    if (!isFinishing && !isDestroyed) {
                        QuizLevelStartActivity.startLevel(this)
                    }
                },
            )
        } else {
            this.binding.tvStart.text = getString(R.string.quiz_level_start)
        }
        if (isFromSingleQuiz) {
            countdownJob = lifecycleScope.launch {
                delay(if (trackEvent) 300L else 1500L)
                QuizLevelStartActivity.startLevel(this@loadViewCoroutine)
            }
        }
    }
}
