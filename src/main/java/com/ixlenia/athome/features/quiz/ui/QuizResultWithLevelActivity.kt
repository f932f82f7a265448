/*
 * Shows the outcome of the current level assertion: its content, its result in upper case tinted
 * with the assertion's color, and its explanation. It logs an analytics event on entry, registers
 * its own back callback, and hands the two bottom layouts to listener classes that each receive
 * the clicked layout and the activity.
 */
package com.ixlenia.athome.features.quiz.ui

import analytics.Analytics
import base.ActivityHost
import com.ixlenia.athome.features.quiz.databinding.QuizLevelQuesResultActivityBinding
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel
import app.util.ViewEffects
import app.ui.decor.WindowUtils

class QuizResultWithLevelActivity : ActivityHost<QuizLevelQuesResultActivityBinding>() {
    override fun setupViews() {
        Analytics.track("tof_levelpage_errorpage_enter", null)
        binding.run {
            ViewEffects.setBold(tvInspectionResults, true)
            ViewEffects.setBold(tvBody, true)
            ViewEffects.setBold(tvValue, true)
            ViewEffects.setBold(tvTryAgain, true)
            ViewEffects.setBold(tvGotIt, true)
            ViewEffects.setBold(tvTitle, true)
            // Read once and reused, so every field describes the same assertion.
            val assertion = QuizApiLevelModel.currentAssertion()
            tvBody.text = assertion.content
            // uppercase() does not depend on the device locale, so a result of "false" shows as
            // "FALSE" in any language setting.
            tvValue.text = assertion.result.uppercase()
            // resultColor is a color resource id, resolved here with getColor.
            tvValue.setTextColor(getColor(assertion.resultColor))
            tvDescription.text = assertion.explanation

            onBackPressedDispatcher.addCallback(LevelResultBackCallback(this@QuizResultWithLevelActivity))

            WindowUtils.applyTopInset(icon)

            // Left layout ("Got it") moves on; right layout ("Try again") asks the question again.
            clLayoutLeft.setOnClickListener(ResultWithLevelRetryClickListener(clLayoutLeft, this@QuizResultWithLevelActivity))
            clLayoutRight.setOnClickListener(ResultWithLevelNextClickListener(clLayoutRight, this@QuizResultWithLevelActivity))
        }
    }
}
