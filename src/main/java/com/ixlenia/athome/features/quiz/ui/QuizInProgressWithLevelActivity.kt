/*
 * Runs the leveled true/false quiz screen: one question per level, answered against a countdown
 * that a ProgressAnimatorObserver drives. initView builds the screen, creates the controller and
 * calls updateQuestion, which resets the answer views, shows the current question and restarts the
 * timer animator. When an answer is picked, advanceQuiz pauses that timer, saves the choice and
 * awaits showAnswerFeedback. A right answer moves to the next level, or on the last level to the
 * success screen, while a wrong one opens the result screen. Level and question state live in
 * QuizApiLevelModel and QuizLocalRepository, which other screens share.
 */
package com.ixlenia.athome.features.quiz.ui

import analytics.EventLogger
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import base.BaseBindingActivity
import com.ixlenia.athome.base.database.TransactionBlock
import com.ixlenia.athome.features.quiz.R
import com.ixlenia.athome.features.quiz.controller.ProgressAnimatorObserver
import com.ixlenia.athome.features.quiz.databinding.QuizLevelQuesActivityBinding
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import device.isTablet
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.QuizCorretLottieDialog as AnswerCorrectDialog
import util.InsetsUtil
import views.disguise
import views.vibrate
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class QuizInProgressWithLevelActivity : BaseBindingActivity<QuizLevelQuesActivityBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Each map is keyed by the answer its view stands for (true to the true button), so the chosen
     * side is found with truth and the other side with !truth.
     */
    private val textViews by lazy { mapOf(true to binding.quesTurth, false to binding.quesFalse) }
    private val imageViews by lazy { mapOf(true to binding.quesTurthIv, false to binding.quesFalseIv) }


    val launched = AtomicBoolean(false)
    override fun applyDefaultInsets(): Boolean = false


    @SuppressLint("SetTextI18n")
    override fun initView() {

        onBackPressedDispatcher.addCallback(InProgressWithLevelBackCallback(true))
        EventLogger().logEvent("custom_24h_start_quiz", false)

        binding.apply {
            level.disguise(true)
            levelLabel.disguise(true)
            quesLabel.disguise(true)
            sourceTv.disguise(true)
            quesTv.disguise(true)
            quesFalse.disguise(true)
            quesTurth.disguise(true)

            // Pads only the top of the root, by the reported top inset.
            InsetsUtil.applyInsets({ insets -> quesRoot.setPadding(0, insets.top, 0, 0) }, quesRoot)

            val cur = QuizLocalRepository.currentQuizLevel
            // Pads single digits with a zero: level 7 shows "07", and level 12 shows "12".
            level.text = if (cur < 10) "0$cur" else cur.toString()

            val mLinesCount = if (quesTv.resources.isTablet()) 4 else 5
            quesTv.maxLines = mLinesCount

            quesTv.movementMethod = ScrollingMovementMethod()

            // The controller has to exist before updateQuestion runs, because that method starts
            // the timer only through controller?.run and would leave it stopped while controller
            // is null.
            controller = ProgressAnimatorObserver(this@QuizInProgressWithLevelActivity, TransactionBlock(1, this@QuizInProgressWithLevelActivity, binding))
            updateQuestion()

            quesFalse.setOnClickListener(InProgressWithLevelSecondClickListener(quesFalse, this@QuizInProgressWithLevelActivity))
            quesTurth.setOnClickListener(InProgressWithLevelFirstClickListener(quesTurth, this@QuizInProgressWithLevelActivity))
        }
    }


    suspend fun advanceQuiz(activity: QuizInProgressWithLevelActivity, truth: Boolean) {

        // Stops the countdown first, so it cannot reach 0 and time the question out while the
        // feedback is still showing.
        activity.controller?.pauseAnimator()
        QuizApiLevelModel.currentModel().apply {
            // Turns the Boolean choice into the model's answer key and saves the model before any
            // feedback, so the choice is stored whether it is right or wrong.
            userAnswer = QuizAssertionModel.answerKeys()[truth]
            QuizLocalRepository.updateUserAnswer(this)
        }
        val result = activity.showAnswerFeedback(truth, QuizApiLevelModel.currentModel().correctAnswer())
        when {
            result -> {
                // With 10 levels, lastIndex is 9. A right answer on level 9 opens the success
                // screen. One on level 4 moves to level 5, and the label then shows "6/10". The
                // inner check keeps level from passing lastIndex.
                if (QuizApiLevelModel.level == QuizApiLevelModel.levels.lastIndex) {
                    activity.startActivity(Intent(activity, QuizLevelSucActivity::class.java), null)
                    activity.finish()
                } else {
                    if (QuizApiLevelModel.level < QuizApiLevelModel.levels.lastIndex) {
                        QuizApiLevelModel.level++
                    }
                    activity.updateQuestion()
                    EventLogger().logEvent("custom_24h_start_quiz", false)
                }
            }
            else -> {
                // Any wrong answer ends the run here.
                activity.startActivity(Intent(activity, QuizResultWithLevelActivity::class.java))
                activity.finish()
            }
        }
    }

    /**
     * Marks the chosen side with a right or wrong icon, hides the other icon and dims the other
     * text to half alpha, then waits. After a right answer it waits until the dialog is dismissed,
     * plus 300 ms. After a wrong one it shakes the chosen icon's parent and waits 1000 ms. Returns
     * whether truth equals truthAnswer.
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

    /**
     * Puts both answer views back in the unanswered look, since showAnswerFeedback left one icon
     * shown and one text dimmed. It then shows the progress label and question for the current
     * level and restarts the timer.
     */
    fun updateQuestion() {

        binding.apply {
            imageViews.values.forEach { it.visibility = View.GONE }
            textViews.values.forEach { it.alpha = 1F }

            // level is zero-based, so level 0 of 10 levels shows the tag followed by "1/10".
            val str = "${getString(R.string.quiz_progress_tag)} ${QuizApiLevelModel.level + 1}/${QuizApiLevelModel.levels.size}"
            sourceTv.text = str
            quesTv.text = QuizApiLevelModel.currentModel().questionText()
            controller?.run {
                // Cancels the previous question's animator so two animators never feed the store
                // at once.
                animator?.cancel()
                // Counts the seconds left down from 30 to 0: the store (TransactionBlock 1) shows
                // them and times the question out at 0.
                animator = ValueAnimator.ofFloat(maxProgress, startProgress).apply {
                    duration = durationMillis
                    interpolator = LinearInterpolator()
                    addUpdateListener { store.invoke(it.animatedValue) }
                    start()
                }
            }
        }
    }

    /**
     * Created in initView and null before that; both uses go through ?. so a null controller skips
     * the timer calls.
     */
    var controller: ProgressAnimatorObserver? = null
}
