/*
 * Fills the result and tip texts. Onboarding users get plain strings, and other users get a tip
 * with one phrase highlighted.
 */
package com.ixlenia.athome.features.train.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowResultBinding
import config.AppConfig
import resource.ResourceHelper

suspend fun TrainResultActivity.followResultText(binding: TrainActivityFollowResultBinding) {
    if (AppConfig.instance.isOnboardingUser()) {
        binding.resultText.setText(ResourceHelper.text(2131952301, null))
        binding.tipText.setText(ResourceHelper.text(2131952304, null))
    } else {
        binding.resultText.setText(ResourceHelper.text(2131952302, null))
        val text = getString(2131952305)
        val blackColor = Color.parseColor("#171717")
        val spanText = getString(2131952303)
        val yellowColor = resources.getColor(2131099782)
        val builder = SpannableString(text)
        // Black is applied to the whole tip first, so the later highlight span overrides it only
        // on the matched phrase.
        builder.setSpan(ForegroundColorSpan(blackColor), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // For example, if the tip is "Keep going daily" and the phrase is "daily", then start is
        // 11 and end is 16.
        val start = text.indexOf(spanText, 0)
        val end = start + spanText.length
        // When the phrase is absent, start is -1 and the spans are skipped, leaving the tip all
        // black.
        if (start != -1) {
            builder.setSpan(ForegroundColorSpan(yellowColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tipText.text = builder
    }
}
