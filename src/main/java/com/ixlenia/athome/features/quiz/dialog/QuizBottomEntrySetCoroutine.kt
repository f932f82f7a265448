/*
 * Handles an answer from the entry dialog by logging which kind of click it was. It stores the
 * answer in QuizApiSingleModel only when autoAnswer is true. It then opens
 * QuizInProgressWithSingleActivity with the autoAnswer flag and dismisses the dialog.
 */
package com.ixlenia.athome.features.quiz.dialog

import android.content.Intent
import analytics.Analytics
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel

class QuizBottomEntrySetCoroutine(
    private val autoAnswer: Boolean,
    private val isTrue: Boolean,
    private val dialogFragment: QuizBottomEntryDialog
) {
    suspend operator fun invoke() {
        if (autoAnswer) {
            Analytics.logEvent("tof_plantab_backcard_click", "botton")
        } else {
            Analytics.logEvent("tof_plantab_backcard_click", "blank")
        }
        // When autoAnswer is false, isTrue is ignored.
        if (autoAnswer) {
            QuizApiSingleModel.setAutoAnswer(isTrue)
        }
        val context = dialogFragment.requireContext()
        val intent = Intent(context, QuizInProgressWithSingleActivity::class.java).apply {
            putExtra("autoAnswer", autoAnswer)
        }
        context.startActivity(intent)
        // Dismiss comes after requireContext, which throws once the fragment is detached.
        dialogFragment.dismiss()
    }
}
