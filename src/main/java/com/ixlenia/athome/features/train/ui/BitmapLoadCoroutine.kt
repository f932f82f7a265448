/*
 * Loads the plan image from its URL into appImage. A null bitmap leaves the view unchanged.
 */
package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.base.tooler.BitmapTool

suspend fun TrainIntroActivity.loadBitmap() {
    // Loaded on Dispatchers.IO
    val bitmap = BitmapTool.loadBitmap(this, getPlan().url)
    bitmap?.let { binding.appImage.setImageBitmap(it) }
}
