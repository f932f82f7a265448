/*
 * Shows one true/false question taken from QuizPageAdapter.currentQuestion() and then hands off to
 * the single-question result screen. initView fills in the question text. When the entry already
 * took the answer, it waits briefly and calls openResult on its own; otherwise it installs the
 * Yes/No click listeners. openResult reads the stored choice and the correct answer, awaits
 * showAnswerFeedback and then starts QuizResultWithSingleActivity, whether the answer was right or
 * wrong.
 */
package com.ixlenia.athome.features.quiz.ui

import analytics.EventLogger
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.ixlenia.athome.features.quiz.R
import com.ixlenia.athome.features.quiz.databinding.QuizSingleQuesActivityBinding
import device.isTablet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import quiz.QuizPageAdapter
import store.KeyValueStore
import tracking.EventTracker
import unnamed.QuizCorretLottieDialog as AnswerCorrectDialog
import util.resetStatusBar
import views.disguise
import views.vibrate
import kotlin.coroutines.resume

class QuizInProgressWithSingleActivity : BaseBindingActivity<QuizSingleQuesActivityBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Each map is keyed by the answer its view stands for (true to the true button), so the chosen
     * side is found with truth and the other side with !truth.
     */
    private val textViews by lazy { mapOf(true to binding.quesTurth, false to binding.quesFalse) }
    private val imageViews by lazy { mapOf(true to binding.quesTurthIv, false to binding.quesFalseIv) }
    /**
     * True when the entry already took the answer (its Yes/No buttons): the stored answer is shown
     * after a short delay instead of installing the click listeners.
     */
    private val autoAdvance by lazy { intent.getBooleanExtra("autoAnswer", false) }

    override fun initView() {
        EventLogger().logEvent("custom_24h_start_quiz", false)
        EventTracker.track("sum_tof_total_enter", null)
        KeyValueStore.put("ljms", "", null, false)
        EventTracker.track("tof_singlepage_answerpage_enter", null)

        binding.apply {

            level.disguise(true)
            quesTv.disguise(true)
            quesFalse.disguise(true)
            quesTurth.disguise(true)

            quizProgressLay.resetStatusBar()
            onBackPressedDispatcher.addCallback(InProgressSingleBackCallback(true))

            val mLinesCount = if (quesTv.resources.isTablet()) 4 else 5
            quesTv.maxLines = mLinesCount
            quesTv.movementMethod = ScrollingMovementMethod()

            // Falls back to empty text when the adapter has no current question.
            quesTv.text = QuizPageAdapter.currentQuestion()?.questionText() ?: ""

            if (autoAdvance) {
                lifecycleScope.launch {
                    // Waits 750 ms on tablets and 500 ms elsewhere. It runs inside lifecycleScope,
                    // so the wait and openResult are cancelled if the activity is destroyed first.
                    delay(timeMillis = if (resources.isTablet()) 750L else 500L)
                    openResult()
                }
            } else {
                quesFalse.setOnClickListener(InProgressSingleNoClickListener(quesFalse, this@QuizInProgressWithSingleActivity))
                quesTurth.setOnClickListener(InProgressSingleYesClickListener(quesTurth, this@QuizInProgressWithSingleActivity))
            }
        }
    }

    suspend fun openResult() {
        // With no current question, both values default to false. They then match, so the feedback
        // takes the right-answer path.
        val selected = QuizPageAdapter.currentQuestion()?.userChoice() ?: false
        val truth = QuizPageAdapter.currentQuestion()?.correctAnswer() ?: false
        showAnswerFeedback(selected, truth)
        // Runs only after the feedback wait ends. The Boolean result is not used, so right and
        // wrong answers lead to the same result screen.
        startActivity(Intent(this, QuizResultWithSingleActivity::class.java))
        super.finish()
    }

    /**
     * Gives the same feedback as the leveled screen: the chosen icon is set to right or wrong, the
     * other icon is hidden and the other text drops to half alpha. A right answer then waits for
     * the dialog's dismissal plus 300 ms; a wrong one shakes the chosen side and waits 1000 ms.
     */
    suspend fun showAnswerFeedback(truth: Boolean, truthAnswer: Boolean): Boolean {
        imageViews[truth]?.also {
            it.visibility = View.VISIBLE
            it.setImageResource(if (truth == truthAnswer) R.drawable.quiz_selected_ic else R.drawable.quiz_uns_ic)
        }
        imageViews[!truth]?.visibility = View.GONE

        textViews[truth]?.alpha = 1F
        textViews[!truth]?.alpha = 0.5F

        return when {
            truth == truthAnswer -> {
                val fragmentManager = supportFragmentManager
                // Suspends until the dialog reports it is done
                suspendCancellableCoroutine<Unit> { continuation ->
                    val dialog = AnswerCorrectDialog()
                    // Resuming in onDismiss is the only thing that lets this coroutine continue.
                    // If the dialog never calls it, openResult never starts the result screen.
                    dialog.onDismiss = { continuation.resume(Unit) }
                    dialog.showDialog(fragmentManager)
                }
                delay(300L)
                true
            }
            else -> {
                (imageViews[truth]?.parent as? ViewGroup)?.vibrate()
                delay(1000L)
                false
            }
        }
    }

}
