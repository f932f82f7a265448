/*
 * Shows the failed-level screen with a back toolbar, next-level and retry buttons and a reward ad,
 * and keeps refreshing that ad while the screen is alive. initView sets up the events, listeners,
 * toolbar and ad view. onDestroy releases the ad and clears its container.
 */
package com.ixlenia.athome.features.quiz.ui

import ads.AdController
import analytics.EventLogger
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.ixlenia.athome.features.quiz.R
import com.ixlenia.athome.features.quiz.databinding.QuizLevelFailActivityBinding
import com.ixlenia.athome.framework.ext.RepeatingTask
import com.ixlenia.athome.framework.ext.updateAdMobRewardView
import render.RenderStyle
import tracking.EventTracker
import util.LocaleUtil
import util.resetStatusBar
import views.disguise

class QuizLevelFailActivity : BaseBindingActivity<QuizLevelFailActivityBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Nothing in this class assigns it; while it is null, the refresh loop and onDestroy skip
     * their ad calls.
     */
    var adView: AdController? = null

    override fun initView() {
        EventTracker.track("tof_levelpage_levelfailepage_enter", null)

        EventLogger().logEvent("custom_24h_finish_quiz", false)

        onBackPressedDispatcher.addCallback(LevelFailBackCallback(this))

        binding.apply {
            toolbar.apply {
                setNavigationIcon(R.drawable.quiz_toolbar_back_ic)
                setTitleTextColor(context.getColor(R.color.auth_oauth_color))
                setNavigationOnClickListener(LevelFailRetryClickListener(this@QuizLevelFailActivity))
                // Mirrors the back arrow for right-to-left locales.
                if (LocaleUtil.isRtl()) navigationIcon?.isAutoMirrored = true
            }

            quizLevelFailTitleTv.disguise(true)
            quizLevelFailContentTv.disguise(true)
            quizLevelFailBtn.disguise(true)

            toolbar.resetStatusBar()

            // Next level or the same level again, each after its ad.
            lessonLay.setOnClickListener(LevelFailClickListener(lessonLay, this@QuizLevelFailActivity))
            retryLay.setOnClickListener(LevelFailDebouncedClickListener(retryLay, this@QuizLevelFailActivity))

            updateAdMobRewardView(1903, adViewLay, RenderStyle.STYLE_REPORT)
            // Runs in lifecycleScope, so the refresh loop stops with the activity, and
            // adView?.refresh() does nothing while adView is null.
            RepeatingTask().start(lifecycleScope) {
                adView?.refresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the ad before removing the views from its container.
        adView?.destroy()
        binding.adViewLay.removeAllViews()
    }
}
