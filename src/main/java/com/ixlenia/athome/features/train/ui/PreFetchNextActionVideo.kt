/*
 * Preloads the first exercise video of the action after TrainState.counter, unless that video is
 * already cached.
 */
package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.features.train.controller.MediaCache
import com.ixlenia.athome.features.train.controller.TrainState

/**
 * 预加载下一 Action 的视频
 */
suspend fun preFetchNextActionVideo(activity: TrainActionActivity): Unit {
    val nextActionIndex = TrainState.dayModel.actions.getOrNull(TrainState.counter + 1)
    // On the last action, getOrNull returns null, so the URL is empty and nothing is loaded; for
    // example, counter 4 with five actions.
    val nextVideoUrl = nextActionIndex?.exercises?.firstOrNull()?.videoPath() ?: ""
    if (nextVideoUrl.isNotEmpty()) {
        // 预加载视频
        val isCached = MediaCache.isCached(activity, nextVideoUrl)
        if (!isCached) {
            val onProgress = { p: Int -> Unit }
            MediaCache.preloadVideo(activity, nextVideoUrl, onProgress)
        }
    }
}
