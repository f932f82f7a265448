package com.ixlenia.athome.features.recipe.module.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread once the interstitial after "mark as done" has closed: the recipe page
 * closes, back to the plan.
 */
class RecipeDetailCoroutine(
    val activity: RecipeDetailAct,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing) activity.finish()
    }
}
