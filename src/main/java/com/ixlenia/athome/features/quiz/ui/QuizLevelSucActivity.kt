/*
 * Level checkpoint page that, on entry, logs an analytics event, asks AdContext for an ad, raises
 * QuizLocalRepository.currentQuizLevel by one and shows the new level in the title. A saved-state
 * key guards the increment so a recreated screen does not count the level twice. The close icon,
 * back press and title tap go to separate listener classes. A native ad is loaded into
 * adsContainer and torn down in onDestroy.
 */
package com.ixlenia.athome.features.quiz.ui

import ads.AdContext
import ads.mediation.MultiNetworkBannerLoader
import ads.AdStyle
import analytics.Analytics
import android.os.Bundle
import base.ActivityHost
import com.ixlenia.athome.features.quiz.R
import com.ixlenia.athome.features.quiz.databinding.QuizLevelSucActivityBinding
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.framework.ext.createNativeAd
import app.util.ViewEffects
import app.ui.decor.DeviceUtil
import app.ui.decor.WindowUtils

/**
 * 等级 Checkpoint
 */
class QuizLevelSucActivity : ActivityHost<QuizLevelSucActivityBinding>() {

    /**
     * Kept so onDestroy can destroy the loader created at the end of setupViews.
     */
    private var adView: MultiNetworkBannerLoader? = null

    private companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        binding.adsContainer.removeAllViews()
    }

    override fun setupViews() {
        Analytics.track("tof_levelpage_levelsuccesspage_enter", null)
        AdContext().showAd("custom_24h_finish_quiz", false)
        onBackPressedDispatcher.addCallback(LevelSucBackPressCallback(this))
        binding?.let {
            // Entering this checkpoint stores current level + 1, once: a screen recreated from
            // saved state (rotation, process restore) finds "levelCounted" and does not advance again.
            var level = QuizLocalRepository.currentQuizLevel + 1
            // E.g. level 4 is stored as 5 on first entry; after recreation the key is found, so it
            // stays 5 instead of becoming 6.
            if (savedStateRegistry.consumeRestoredStateForKey("levelCounted") == null) QuizLocalRepository.currentQuizLevel = level
            // Saves an empty Bundle under the key; the check above tests only whether it exists,
            // not what it holds.
            savedStateRegistry.registerSavedStateProvider("levelCounted") { Bundle() }
            it.ivCancel.setNavigationIcon(R.drawable.suc_ic_cancel)
            it.ivCancel.setTitleTextColor(it.ivCancel.context.getColor(R.color.color_E3FD82))
            it.ivCancel.setNavigationOnClickListener(LevelSuccessActionClickListener(this))
            if (DeviceUtil.isRtl()) {
                it.ivCancel.navigationIcon?.isAutoMirrored = true
            }

            ViewEffects.setBold(it.tvTitle, true)
            ViewEffects.setBold(it.tvCta, true)
            ViewEffects.setBold(it.tvBack, true)

            WindowUtils.applyTopInset(it.ivCancel)

            it.tvTitle.run {
                // Read again after currentQuizLevel was written above, not taken from the local
                // level.
                val level = QuizLocalRepository.currentQuizLevel
                text = "${getString(R.string.quiz_level_level_success_check_point)}$level"
                // Inside run the receiver is tvTitle, so the listener gets the title view itself
                // as its first argument.
                setOnClickListener(LevelSuccessStartClickListener(this, this@QuizLevelSucActivity))
            }

            adView = createNativeAd(
                    1903,
                    it.adsContainer,
                    AdStyle.STYLE_REPORT
            )
        }

    }

}
