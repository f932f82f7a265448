/*
 * Marks the player as manually paused, stops playback, waits 100 ms and then dismisses the zoom
 * dialog; it must be called from a coroutine.
 */
package com.ixlenia.athome.features.train.dialog

import com.ixlenia.athome.features.train.databinding.TrainFragmentBottomDialogZoomBinding
import kotlinx.coroutines.delay

suspend inline fun TrainFragmentBottomDialogZoomBinding.dismissZoomAfterPause(
    dialog: TrainZoomBottomDialog
) {
    playerView.manualPause = true // 标记为手动暂停
    playerView.player?.playWhenReady = false // 暂停播放
    delay(100)
    dialog.dismiss()
}
