/*
 * Mirrors a progress value into the loading bar and its percentage text. At exactly 100 it shows
 * the retry frame in place of the empty frame and calls onFinished.
 */
package com.ixlenia.athome.features.train.ui

import androidx.core.view.isVisible
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding

internal fun adDataSnapshot(activity: TrainIntroActivity, progress: Int, onFinished: () -> Unit) {
    (activity.binding as TrainActivityIntroBinding).videoLoadingBinding.progressBar.progress = progress
    (activity.binding as TrainActivityIntroBinding).videoLoadingBinding.progressText.text = "$progress%"
    // Only equality is checked, so a value that skips past 100 never completes.
    if (progress == 100) {
        (activity.binding as TrainActivityIntroBinding).retryFrame.isVisible = true
        (activity.binding as TrainActivityIntroBinding).emptyFrame.isVisible = false
        onFinished()
    }
}
