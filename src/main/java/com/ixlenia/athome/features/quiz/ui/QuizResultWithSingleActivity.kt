/*
 * Result page of the single-question mode. It shows the latest assertion from DeviceInfo, runs a
 * CountdownObserver that fills ltrProgressView and then invokes a follow-up action, and loads a
 * native ad. The two buttons hand off to SingleResultStartLevelClickListener and
 * SingleResultQuitClickListener. Leaving goes through the overridden finish, which releases the
 * ad, clears QuizApiSingleModel and only then calls the base finish from a lifecycleScope
 * coroutine. Each return of the app to the foreground calls QuizApiSingleModel.updateFlag(true).
 */
package com.ixlenia.athome.features.quiz.ui

import ads.mediation.MultiNetworkBannerLoader
import ads.AdStyle
import analytics.Analytics
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import base.ActivityHost
import com.ixlenia.athome.features.quiz.R
import com.ixlenia.athome.features.quiz.controller.CountdownObserver
import com.ixlenia.athome.features.quiz.databinding.QuizSingleQuesResultActivityBinding
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.framework.ext.ForegroundObserver
import com.ixlenia.athome.framework.ext.createNativeAd
import device.DeviceInfo
import app.util.ViewEffects
import kotlinx.coroutines.launch
import app.ui.decor.WindowUtils

class QuizResultWithSingleActivity : ActivityHost<QuizSingleQuesResultActivityBinding>() {
    /**
     * Set in setupViews and destroyed in the overridden finish.
     */
    var adView: MultiNetworkBannerLoader? = null
    private companion object {
        const val DEFAULT_CODE = 0
    }

    /** 进度条视图助手 */
    lateinit var progressController: CountdownObserver

    override fun finish() {
        // finishActivity is the only route to the base finish, and it is reached only after the ad
        // is destroyed, the container emptied and QuizApiSingleModel cleared.
        lifecycleScope.launch {
            adView?.destroy()
            binding.adsContainer.removeAllViews()
            QuizApiSingleModel.clear()
            finishActivity()
        }
    }

    private fun finishActivity() {
        super.finish()
    }

    override fun setupViews() {
        Analytics.track("tof_singlepage_resultpage_enter", null)
        onBackPressedDispatcher.addCallback(ResultWithLevelNoOpBackCallback(true))
        binding.run {
            ViewEffects.setBold(tvInspectionResults, true)
            ViewEffects.setBold(tvBody, true)
            ViewEffects.setBold(tvValue, true)
            ViewEffects.setBold(tvTitle, true)
            ViewEffects.setBold(tvNextQuestions, true)
            // This "5" is a literal apart from the 5.0f given to CountdownObserver below; changing
            // one does not change the other.
            tvNextQuestions.text = getString(R.string.quiz_single_next_question, "5")

            // latestAssertion() is called again for each field; with no assertion, body and
            // description are empty and the color falls back to color_AC161A.
            tvBody.text = DeviceInfo.latestAssertion()?.content ?: ""
            tvDescription.text = DeviceInfo.latestAssertion()?.explanation ?: ""
            tvValue.text =
                DeviceInfo.latestAssertion()?.result?.uppercase()
            tvValue.setTextColor(getColor(DeviceInfo.latestAssertion()?.resultColor ?: R.color.color_AC161A))

            WindowUtils.applyTopInset(icon)
            tvNextQuestions.setOnClickListener(
                SingleResultStartLevelClickListener(
                    tvNextQuestions,
                    this@QuizResultWithSingleActivity
                )
            )

            val tvGotIt = tvGotIt
            tvGotIt.setOnClickListener(
                SingleResultQuitClickListener(
                    tvGotIt,
                    this@QuizResultWithSingleActivity
                )
            )
            // The remaining seconds drive ltrProgressView. When the countdown ends, the page
            // jumps to level mode by itself (i_2 case 3).
            progressController = CountdownObserver(5.0f,
                lifecycle as LifecycleRegistry,
                progressForward@{ fraction ->
                    ltrProgressView.updateProgressValue(fraction)
                },
                progressFinished@{
                    androidx.room.i_2(this@QuizResultWithSingleActivity, 3).invoke()
                })

            adView = createNativeAd(
                1913,
                adsContainer,
                AdStyle.STYLE_REPORT
            )
            // ForegroundObserver runs the action when the app comes back to the foreground; that
            // is forwarded to QuizApiSingleModel.updateFlag in a coroutine.
            ForegroundObserver().observe((lifecycle as LifecycleRegistry)) {
                lifecycleScope.launch {
                    QuizApiSingleModel.updateFlag(true)
                }
            }
        }
    }

}
