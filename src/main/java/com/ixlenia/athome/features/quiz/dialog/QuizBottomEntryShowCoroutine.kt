/*
 * Prepares QuizApiSingleModel for the plan bottom entry and loads the next quiz before adding the
 * dialog. Because of that order, the dialog's setup can read the new question.
 */
package com.ixlenia.athome.features.quiz.dialog

import androidx.fragment.app.FragmentManager
import app.common.AppHelpers
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint

class QuizBottomEntryShowCoroutine(
    private val fragmentManager: FragmentManager
) {
    suspend operator fun invoke() {
        QuizApiSingleModel.prepareEntry(QuizEntryPoint.PLAN_BOTTOM_ENTRY)
        QuizApiSingleModel.loadNextQuiz()
        AppHelpers.addFragmentSafely(QuizBottomEntryDialog(), fragmentManager)
    }
}
