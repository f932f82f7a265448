/*
 * Shows the level start page with the level number and a start button. On a tap, or at once when
 * the intent's autoStart extra is true, it fills the question card with bindContent, blocks
 * touches for 1000 ms, then opens QuizInProgressWithLevelActivity and finishes itself. Intent
 * extras are read lazily and are all set by Launcher.start. The static startLevel and
 * openInProgress take the activity and change its touchLocked and backAllowed flags, which
 * dispatchTouchEvent and onBackPressed read. The level number comes from QuizLocalRepository, and
 * the question text and count come from QuizApiLevelModel, both read when bound.
 */
package com.ixlenia.athome.features.quiz.ui

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.ActivityHost
import com.ixlenia.athome.features.quiz.R
import com.ixlenia.athome.features.quiz.controller.CountdownObserver
import com.ixlenia.athome.features.quiz.controller.QuizPortalCardBitmaps
import com.ixlenia.athome.features.quiz.controller.CountdownObserver as QuizProgressController
import com.ixlenia.athome.features.quiz.databinding.QuizLevelStartActivityBinding
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel
import app.util.ViewEffects
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.ScreenHelper
import app.ui.decor.DeviceUtil
import app.ui.decor.WindowUtils

/**
 * 挑战开始页
 */
@SuppressLint("SetTextI18n")
class QuizLevelStartActivity : ActivityHost<QuizLevelStartActivityBinding>() {

    /**
     * Launcher.start always puts false here, so the default true applies only to intents that
     * leave the extra out.
     */
    val isShowCountdown by lazy { intent.getBooleanExtra("isShowCountdown", true) }

    val isFromSingleQuiz by lazy { intent.getBooleanExtra("isFromSingleQuiz", false) }

    /**
     * When true, setupViews calls startLevel as soon as loadViewCoroutine returns instead of
     * waiting for a tap on tvStart, and openInProgress logs the startplay event.
     */
    private val autoStart by lazy { intent.getBooleanExtra("autoStart", false) }

    var countdownJob: Job? = null

    var countdownController: CountdownObserver? = null

    /** Page-flip controller of the level card, set up by the card's first draw. */
    var pageFlipController: QuizPortalCardBitmaps? = null

    /**
     * QuizProgressController is CountdownObserver imported under a second name, so this field has
     * the same type as countdownController.
     */
    private var progressController: QuizProgressController? = null

    val trackEvent by lazy {
        intent.getBooleanExtra("trackEvent", false)
    }

    /**
     * Only matters when isFromSingleQuiz is true; startLevel's delayed callback sets it just
     * before openInProgress runs.
     */
    var backAllowed = false

    /**
     * Set by startLevel and cleared by its delayed callback; while true, every touch is consumed
     * before any view sees it.
     */
    private var touchLocked = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning true reports the event as handled, so a second tap on tvStart during the 1000
        // ms wait cannot schedule another navigation.
        if (touchLocked) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // 来自单题页时，仅在允许返回后才响应返回键
        if (!isFromSingleQuiz || backAllowed) {
            super.onBackPressed()
        }
    }

    override fun setupViews() {
        binding.let {
            it.ivCancel.setNavigationIcon(R.drawable.ic_cancel)
            it.ivCancel.setTitleTextColor(it.ivCancel.context.getColor(R.color.color_E3FD82))
            it.ivCancel.setNavigationOnClickListener(LevelStartCancelClickListener(this))
            if (DeviceUtil.isRtl()) {
                it.ivCancel.navigationIcon?.isAutoMirrored = true
            }

            ViewEffects.setBold(it.tvTitle, true)
            ViewEffects.setBold(it.tvSubtitle, true)
            ViewEffects.setBold(it.tvQuizLevelNum, true)
            ViewEffects.setBold(it.tvStart, true)

            it.tvQuizLevelNum.text = getString(R.string.quiz_level_level_number, QuizLocalRepository.currentQuizLevel.toString())

            WindowUtils.applyTopInset(it.topSpace)
            // The tvStart listener is attached only after loadViewCoroutine returns, so taps
            // before then do nothing.
            lifecycleScope.launch {
                loadViewCoroutine(it)
                if (autoStart) {
                    startLevel(this@QuizLevelStartActivity)
                } else {
                    it.tvStart.setOnClickListener { startLevel(this@QuizLevelStartActivity) }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun openInProgress(activity: QuizLevelStartActivity) {
            // This runs from a callback posted 1000 ms after startLevel; if the page was closed in
            // that time, navigation is skipped.
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (activity.autoStart) {
                    Analytics.track("tof_levelpage_startplay", null)
                }
                val intent = Intent(activity, QuizInProgressWithLevelActivity::class.java)
                activity.startActivity(intent)
                // Zero for both animations switches off the transition, and finish drops this page
                // so going back from the in-progress page does not land here.
                activity.overridePendingTransition(0, 0)
                activity.finish()
            }
        }

        @JvmStatic
        fun startLevel(activity: QuizLevelStartActivity) {
            // Set before anything else so touches stay blocked while the card is built and through
            // the whole wait.
            activity.touchLocked = true
            // runCatching discards any exception from bindContent, so the delayed navigation below
            // is still scheduled.
            runCatching {
                activity.bindContent()
            }
            activity.binding.root.postDelayed({
                activity.touchLocked = false
                activity.backAllowed = true
                openInProgress(activity)
            }, 1000)
        }
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, autoStart: Boolean, trackEvent: Boolean, isFromSingleQuiz: Boolean) {
            val intent = Intent(context, QuizLevelStartActivity::class.java)
            intent.putExtra("isShowCountdown", false)
            intent.putExtra("autoStart", autoStart)
            intent.putExtra("trackEvent", trackEvent)
            intent.putExtra("isFromSingleQuiz", isFromSingleQuiz)
            context.startActivity(intent)
        }
    }

    fun bindContent() {
        binding.clContent.let {
            WindowUtils.applyTopInset(it.clTitle)
            ViewEffects.setBold(it.topBg, true)
            ViewEffects.setBold(it.tvLevelTitle, true)
            ViewEffects.setBold(it.tvQuestionTitle, true)
            ViewEffects.setBold(it.tvTrue, true)
            ViewEffects.setBold(it.tvFalse, true)
            it.topBg.let {
                val level = QuizLocalRepository.currentQuizLevel
                // Pads single digits: level 7 shows "07", level 12 shows "12".
                val levelDes = if (level < 10) "0$level" else level.toString()
                it.text = levelDes
            }
            it.quizLevelStart.let {
                ViewEffects.setBold(it, true)
                // currentIndex is zero-based, so index 0 with 10 assertions reads "1/10".
                it.text = "${getString(R.string.quiz_level_question_count)} ${QuizApiLevelModel.currentIndex + 1}/${QuizApiLevelModel.assertions.size}"
            }
            ViewEffects.setBold(it.difficulty, true)
            // Four lines on small screens, otherwise five; ScrollingMovementMethod lets longer
            // text scroll inside that height.
            it.difficulty.maxLines = if (ScreenHelper.isSmallScreen(it.difficulty.resources)) 4 else 5
            it.difficulty.movementMethod = ScrollingMovementMethod()
            it.difficulty.text = QuizApiLevelModel.currentAssertion().content

            it.clBottom.visibility = View.INVISIBLE
            it.focus.visibility = View.INVISIBLE
            it.clTrueAnswer.visibility = View.INVISIBLE
            // The card root stays hidden while its texts are set and is shown again from a posted
            // runnable, after the current main-thread work ends; the countdown container is shown
            // at once.
            it.root.visibility = View.INVISIBLE
            binding.clCountdown.visibility = View.VISIBLE

            it.root.post {
                it.root.visibility = View.VISIBLE
            }
        }
    }

}
