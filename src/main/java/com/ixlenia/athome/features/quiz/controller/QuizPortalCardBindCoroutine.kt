/*
 * Works through QuizApiSingleModel as shared state: the entry point is set before loadAssertion
 * runs, and the assertion read afterward decides whether the card gets text and listeners at all.
 * footerRow, optionsRow and container each get a listener that carries its own flag pair, (true,
 * true), (false, true) and (true, false) in that order.
 */
package com.ixlenia.athome.features.quiz.controller

import androidx.lifecycle.LifecycleCoroutineScope
import com.ixlenia.athome.features.quiz.databinding.QuizHomeEntry2FragmentBinding
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint

/**
 * Loads the current assertion, shows its text and wires up the card's click targets.
 */
suspend fun bindPortalCard(
    applyBinding: QuizHomeEntry2FragmentBinding,
    fragment: QuizHomeEntry2Fragment,
    binding: QuizHomeEntry2FragmentBinding,
    lifecycleScope: LifecycleCoroutineScope
) {
    // The card's own question, the one its taps answer (setPortalCard sets the same entry point).
    QuizApiSingleModel.setEntryPoint(QuizEntryPoint.PORTAL_MAIN_ENTRY)
    QuizApiSingleModel.loadAssertion()
    // When the model has no assertion, no text is shown and any listeners set earlier stay as they
    // were.
    QuizApiSingleModel.assertion?.let { assertion ->
        applyBinding.labelTwo.text = assertion.text

        // Each listener is handed the view it is set on, and that view holds its debounce tag.
        applyBinding.footerRow.setOnClickListener(
            PortalCardFirstClickListener(
                applyBinding.footerRow,
                fragment,
                binding,
                lifecycleScope
            )
        )

        applyBinding.optionsRow.setOnClickListener(
            PortalCardSecondClickListener(
                applyBinding.optionsRow,
                fragment,
                binding,
                lifecycleScope
            )
        )

        applyBinding.container.setOnClickListener(
            PortalCardThirdClickListener(
                applyBinding.container,
                fragment,
                binding,
                lifecycleScope
            )
        )
    }
}
