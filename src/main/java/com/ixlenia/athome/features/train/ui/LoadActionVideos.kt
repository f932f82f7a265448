/*
 * Resets and reloads the record data, then queues the current day's action videos into the player
 * paused, attaches a playback listener, refreshes progress, speaks a prompt and calls
 * onRestFinished.
 */
package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.controller.MediaCache
import com.ixlenia.athome.features.train.controller.TrainState

internal suspend fun TrainActionActivity.loadActionVideos() {
    TrainActionActivity.resetRecordData(this@loadActionVideos)
    TrainActionActivity.loadRecentRecord(this@loadActionVideos)

    val list = TrainState.dayModel.actions.map {
        // Actions without exercises map to an empty URL, so item indices stay aligned with action
        // indices.
        it.exercises.firstOrNull()?.videoPath() ?: ""
    }

    // Media source
    val mediaItems = list.map { url ->
        MediaCache.createMediaItem(binding.playerView.context, url)
    }
    binding.playerView.player?.setMediaItems(mediaItems)
    binding.playerView.player?.prepare()
    binding.playerView.player?.playWhenReady = false

    binding.playerView.setPlayerListener(PlaybackStateListener(this))
    updateProgressUi()
    if (!isFromContinue()) {
        speak(getString(R.string.activity_control_tap), null)
    } else {
        speak("", null)
    }
    onRestFinished()
}
