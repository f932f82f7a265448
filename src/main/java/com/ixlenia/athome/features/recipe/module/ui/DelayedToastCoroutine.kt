package com.ixlenia.athome.features.recipe.module.ui

import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.framework.ext.showToast
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then shows a toast on the activity with the recipe_already_loaded text.
 */
internal suspend fun delayedToastCoroutine(act: RecipePlanAct) {
    delay(500)
    act.showToast(act.getText(R.string.recipe_already_loaded).toString())
}
