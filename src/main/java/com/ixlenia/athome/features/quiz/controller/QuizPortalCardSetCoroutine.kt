/*
 * Records the portal entry point, answers the current question with isTrue only when autoAnswer is
 * set, then opens QuizInProgressWithSingleActivity and tells it through the autoAnswer extra
 * whether an answer was already given.
 */
package com.ixlenia.athome.features.quiz.controller

import android.content.Intent
import com.ixlenia.athome.features.quiz.databinding.QuizHomeEntry2FragmentBinding
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint

suspend fun setPortalCard(
    autoAnswer: Boolean,
    isTrue: Boolean,
    binding: QuizHomeEntry2FragmentBinding
) {
    QuizApiSingleModel.setEntryPoint(QuizEntryPoint.PORTAL_MAIN_ENTRY)
    if (autoAnswer) {
        QuizApiSingleModel.answer(isTrue)
    }
    // With no context nothing starts, but any answer has already been passed to the model.
    binding.root.context?.let {
        it.startActivity(
            Intent(it, QuizInProgressWithSingleActivity::class.java).apply {
                putExtra("autoAnswer", autoAnswer)
            }
        )
    }
}
