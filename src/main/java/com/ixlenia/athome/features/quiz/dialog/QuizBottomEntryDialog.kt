/*
 * Dialog that shows the current question from QuizApiSingleModel and adjusts title spacing and
 * size for Russian and text height for screen size. It passes itself to each click listener.
 * launchSetAnswer runs QuizBottomEntrySetCoroutine in the dialog's lifecycleScope, so that work is
 * cancelled when the dialog's lifecycle is destroyed.
 */
package com.ixlenia.athome.features.quiz.dialog

import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import basedialog.BaseDialogFragment
import app.ui.decor.DeviceUtil
import effects.isBold
import language.LanguageHelper
import screen.ScreenHelper
import com.ixlenia.athome.butt.splash.KeyBackListener
import com.ixlenia.athome.features.quiz.databinding.QuizBottomEntryFragmentBinding
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import kotlinx.coroutines.launch

class QuizBottomEntryDialog : BaseDialogFragment<QuizBottomEntryFragmentBinding>() {

    override fun setUpViews() {
        // Logged each time the views are set up.
        Analytics.logEvent("tof_plantab_backcard_show", null)
        dialog?.setOnKeyListener(KeyBackListener(1))

        // With no binding, none of the styling or listeners are applied.
        binding?.run {
            secondaryText.isBold = true
            primaryText.isBold = true
            footerText.isBold = true
            subtitleText.isBold = true
            // The margin is edited on the existing params and then assigned back so the change
            // takes effect.
            val marginLayoutParams = titleText.layoutParams as ViewGroup.MarginLayoutParams
            // Russian gets 6dp under the title, every other language 4dp.
            marginLayoutParams.bottomMargin = if (LanguageHelper.currentLanguage() == "ru") {
                DeviceUtil.dpToPx(6)
            } else {
                DeviceUtil.dpToPx(4)
            }
            titleText.layoutParams = marginLayoutParams
            // Russian uses 18sp and the rest 20sp, so a longer title has more room.
            titleText.textSize = if (LanguageHelper.currentLanguage() == "ru") {
                18.0f
            } else {
                20.0f
            }
            // Small screens allow 5 lines and large ones 4; longer questions scroll inside the
            // view.
            primaryText.maxLines = if (!ScreenHelper.isLargeScreen(requireContext().resources)) 5 else 4
            primaryText.movementMethod = ScrollingMovementMethod()
            // Shows empty text when no quiz has been loaded.
            primaryText.text = (QuizApiSingleModel.currentQuiz?.question ?: "")
            headerLayout.setOnClickListener(DialogConstraintLayoutClickListener(headerLayout, this@QuizBottomEntryDialog))
            primaryText.setOnClickListener(DialogTextViewClickListener(primaryText, this@QuizBottomEntryDialog))
            secondColumn.setOnClickListener(DialogLinearLayoutYesClickListener(secondColumn, this@QuizBottomEntryDialog))
            firstColumn.setOnClickListener(DialogLinearLayoutNoClickListener(firstColumn, this@QuizBottomEntryDialog))
            iconImage.setOnClickListener(DialogImageViewDismissClickListener(iconImage, this@QuizBottomEntryDialog))
        }
    }

    companion object {
        /**
         * Makes the method callable as a static method from Java.
         */
        @JvmStatic
        fun launchSetAnswer(quizBottomEntryDialog: QuizBottomEntryDialog, isTrue: Boolean, autoAnswer: Boolean) {
            quizBottomEntryDialog.lifecycleScope.launch {
                QuizBottomEntrySetCoroutine(autoAnswer, isTrue, quizBottomEntryDialog).invoke()
            }
        }
    }
}
