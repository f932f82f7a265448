package com.ixlenia.athome.features.recipe.module.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Reaction of the diet home to a FreshRecipleHomeEvent: after 100 ms, so the sender has returned,
 * the nutrition texts and the list are refreshed.
 */
class RefreshInfoCoroutine(
    val fragment: RecipeHomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        fragment.updateNutritionText()
    }
}
