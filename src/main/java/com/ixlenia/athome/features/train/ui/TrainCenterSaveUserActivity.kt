/*
 * Shows a screen that logs its display in "continue" or "regular" mode and renders a gray message
 * with the day-count phrase in bold green. Clicks on w and u, and the back key, all call quit().
 * quit() logs the finish events and waits on awaitAd(1209) in a lifecycle coroutine. Only when
 * that result is terminal does it set result code 100 and finish.
 */
package com.ixlenia.athome.features.train.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.controller.TrainState
import com.ixlenia.athome.features.train.databinding.TrainActivityCenterSaveUserBinding
import com.ixlenia.athome.features.train.viewmodel.TrainViewModel
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult
import kotlinx.coroutines.launch
import resource.ResourceHelper
import tracking.EventTracker

class TrainCenterSaveUserActivity : TrainCenterBaseActivity<TrainActivityCenterSaveUserBinding>() {
    /**
     * Both lazy values are read once, on first use. Later changes to TrainState are not picked
     * up by this screen. Continue mode is the "fromContinue" extra the workout page sends.
     */
    private val dayCount: Int by lazy { TrainState.dayModel.dayIndex }
    private val continueFlag: Boolean by lazy { intent.getBooleanExtra("fromContinue", false) }

    private val viewModel : TrainViewModel by viewModels()

    fun isContinueMode(): Boolean = continueFlag

    override fun setupViews() {
        // The first event is logged on every setup. The second carries "continue" or "regular",
        // based on the fromContinue extra, which defaults to false when absent.
        EventTracker.logEvent("workoutlist_followpage_quitshow", null)
        if (isContinueMode()) {
            EventTracker.logEvent("workoutlist_quitpage_show", "continue")
        } else {
            EventTracker.logEvent("workoutlist_quitpage_show", "regular")
        }

        binding.y.paint.isFakeBoldText = true
        binding.x.paint.isFakeBoldText = true
        binding.u.paint.isFakeBoldText = true

        // Both strings take the same day count, and the highlight is found by a plain text search
        // inside fullText. For example, a match at index 10 with length 6 gets green bold from 10
        // up to 16, on top of the gray base span.
        val fullText = ResourceHelper.getString(R.string.screen119_tv02, dayCount.toString())
        val highlightText = ResourceHelper.getString(R.string.screen119_tv03, dayCount.toString())
        val colorGray = getColor(R.color.color_666)
        val colorGreen = getColor(R.color.color_457)
        val spannable = SpannableString(fullText).apply {
            setSpan(
                ForegroundColorSpan(colorGray),
                0,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val start = fullText.indexOf(highlightText)
            // If the translated fullText does not contain highlightText, indexOf gives -1 and the
            // whole message stays gray at normal weight.
            if (start != -1) {
                val end = start + highlightText.length
                setSpan(
                    ForegroundColorSpan(colorGreen),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.v.text = spannable

        binding.w.setOnClickListener {
            quit()
        }

        binding.u.setOnClickListener {
            quit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and routed to quit(), so the default back handling never closes
            // this screen directly.
            quit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /** The quit button's handler under the name TrainCenterSaveUserQuitClickListener calls. */
    fun handleQuit() = quit()

    private fun quit() {
        EventTracker.logEvent("workoutlist_followpage_quitclick", null)
        if (isContinueMode()) {
            EventTracker.logEvent("workoutlist_quitpage_finish", "continue")
        } else {
            EventTracker.logEvent("workoutlist_quitpage_finish", "regular")
        }

        // Each call starts a new coroutine in lifecycleScope, so the wait is cancelled if the
        // activity is destroyed. Failures go to the handler built with this activity.
        lifecycleScope.launch(TrainCenterSaveUserExceptionHandler(this)) {
            val result = awaitAd(1209)
            // On a non-terminal result the screen stays open, and another click or back press runs
            // quit() again.
            if (result.isTerminalResult()) {
                setResult(RESULT_OK_INT)
                finish()
            }
        }
    }

    companion object {
        /**
         * This is passed to setResult instead of Activity.RESULT_OK (-1), so the caller must
         * compare against 100.
         */
        private const val RESULT_OK_INT = 100
    }
}
