/*
 * Shows a result card whose title is an assertion text from the shared QuizApiSingleModel, and
 * turns taps on it into a move to QuizInProgressWithSingleActivity. onReadView styles the card,
 * loads the assertion once and wires four debounced listeners, while onResume reloads the quiz for
 * the TRAIN_RESULT_CARD_ENTRY entry point and refreshes the title. The yes and no buttons store
 * their answer as an auto answer before the move; taps on the card or the title move without
 * storing anything. After each move the companion's onAutoAnswerFinished callback is called if one
 * is set.
 */
package com.ixlenia.athome.features.quiz.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import basefragment.BindingFragment
import com.ixlenia.athome.features.quiz.databinding.QuizTrainResultEntryFragmentBinding
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint
import app.ui.decor.DeviceUtil.dpToPx
import kotlinx.coroutines.launch
import language.LanguageHelper as LocaleHelper
import screen.isTablet
import common.setTextBold as setBold

class QuizResultCardEntryFragment :
    BindingFragment<QuizTrainResultEntryFragmentBinding>() {

    companion object {
        /**
         * Lives in the companion, so one callback is shared by every instance; it fires after
         * every submission, auto answer or not.
         */
        var onAutoAnswerFinished: (() -> Unit)? = null

        /**
         * Stores isTrue in QuizApiSingleModel only when autoAnswer is true, then starts the single
         * quiz screen with autoAnswer passed as an extra.
         */
        private fun submitAnswer(fragment : QuizResultCardEntryFragment, isTrue: Boolean, autoAnswer: Boolean) {
            fragment.lifecycleScope.launch {
                if (autoAnswer) {
                    QuizApiSingleModel.setAutoAnswer(isTrue)
                }

                fragment.requireContext().startActivity(Intent(fragment.requireContext(), QuizInProgressWithSingleActivity::class.java).also {
                    it.putExtra("autoAnswer", autoAnswer)
                })
                onAutoAnswerFinished?.invoke()
            }
        }
    }

    override fun onReadView(savedInstanceState: Bundle?) {
        binding?.apply {
            textClaimTitle.setBold(true)
            textBtnYes.setBold(true)
            textBtnNo.setBold(true)

            (textClaimDesc.layoutParams as ViewGroup.MarginLayoutParams).also {
                // Russian gets a 6 dp bottom margin and every other language 4 dp; the params are
                // assigned back so the view takes the new margin.
                it.bottomMargin = if(LocaleHelper.language() == "ru") dpToPx(6) else dpToPx(4)
            }.let {
                textClaimDesc.layoutParams = it
            }

            // Russian text is one size smaller, 17 sp instead of 18 sp.
            textClaimDesc.textSize = if(LocaleHelper.language() == "ru") 17f else 18f

            // Tablets show up to 4 title lines and phones 5; ScrollingMovementMethod lets longer
            // text scroll inside the view.
            textClaimTitle.maxLines = if(requireContext().resources.isTablet) 4 else 5
            textClaimTitle.movementMethod = ScrollingMovementMethod()
            lifecycleScope.launch {
                QuizApiSingleModel.loadAssertion()
                // Falls back to an empty title when no assertion was loaded.
                textClaimTitle.text = QuizApiSingleModel.assertionModel?.text() ?: ""
            }

            // The card and its title move without an auto answer, while the yes and no buttons
            // submit true or false as one.
            layoutContent.setOnClickListener(ResultCardLayoutClickListener(layoutContent, this@QuizResultCardEntryFragment))

            textClaimTitle.setOnClickListener(ResultCardTextClickListener(textClaimTitle, this@QuizResultCardEntryFragment))

            layoutBtnYes.setOnClickListener(ResultCardTrueClickListener(layoutBtnYes, this@QuizResultCardEntryFragment))

            layoutBtnNo.setOnClickListener(ResultCardFalseClickListener(layoutBtnNo, this@QuizResultCardEntryFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen; unlike onReadView, a null assertionModel leaves the
        // previous title in place, and binding is null-checked in case the view is gone when
        // loading ends.
        lifecycleScope.launch {
            QuizApiSingleModel.loadQuiz(QuizEntryPoint.TRAIN_RESULT_CARD_ENTRY)
            QuizApiSingleModel.assertionModel?.let {
                binding?.textClaimTitle?.text = it.text()
            }
        }
    }

    // Each listener ignores taps that come within 500 ms of the last handled one,
    // keeping the time of that tap in the view's tag.
    class ResultCardTrueClickListener(
        private val btnYes: LinearLayout,
        private val fragment: QuizResultCardEntryFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Example: a tap at 10000 ms after one recorded at 9700 ms gives 300, below 500, so it
            // is dropped; with no tag yet the last time counts as 0. The time is stored after
            // submitAnswer, which only launches a coroutine.
            if (SystemClock.elapsedRealtime() - (btnYes.getTag(101010111) as? Long ?: 0) < 500) return
            submitAnswer(fragment, true, true)
            btnYes.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    class ResultCardFalseClickListener(
        private val btnNo: LinearLayout,
        private val fragment: QuizResultCardEntryFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Same debounce, submitting false as an auto answer.
            if (SystemClock.elapsedRealtime() - (btnNo.getTag(101010111) as? Long ?: 0) < 500) return
            submitAnswer(fragment, false, true)
            btnNo.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    class ResultCardLayoutClickListener(
        private val layoutContent: ConstraintLayout,
        private val fragment: QuizResultCardEntryFragment
        ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Passes autoAnswer false, so the true value is never stored in QuizApiSingleModel.
            if (SystemClock.elapsedRealtime() - (layoutContent.getTag(101010111) as? Long ?: 0) < 500) return
            submitAnswer(fragment, true, false)
            layoutContent.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    class ResultCardTextClickListener(
        private val textClaimTitle: AppCompatTextView,
        private val fragment: QuizResultCardEntryFragment
        ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The tag is kept per view, so the title and the card each track their own last tap.
            if (SystemClock.elapsedRealtime() - (textClaimTitle.getTag(101010111) as? Long ?: 0) < 500) return
            submitAnswer(fragment, true, false)
            textClaimTitle.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

}
