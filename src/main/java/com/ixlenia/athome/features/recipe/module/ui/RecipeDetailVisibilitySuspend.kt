/*
 * Creates the report-style native ad in adContainer only when adAnchor reports a visible local
 * rect; that check overwrites the rect first filled from D's hit rect.
 */
package com.ixlenia.athome.features.recipe.module.ui

import android.graphics.Rect
import ads.AdStyle as TagNativeAd
import com.ixlenia.athome.framework.ext.createNativeAd

fun RecipeDetailAct.showReportAdIfVisible() {
    val b = binding
    val rect = Rect()
    binding.D.getHitRect(rect)
    if (b.adAnchor.getLocalVisibleRect(rect)) {
        bannerAd = createNativeAd(1308, binding.adContainer, TagNativeAd.STYLE_REPORT)
    }
}
