package com.ixlenia.athome.features.recipe.module.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * After a 300 ms pause on the IO dispatcher, loads the bundled recipes and then stores them before
 * the plans, which depend on that load.
 */
internal suspend fun resetRecipeVersionCoroutine() {
    delay(300)
    withContext(Dispatchers.IO) {
        val (recipes, latestVersion) = RecipeDataProvider.loadLocalRecipes()
        RecipeDataProvider.updateRecipes(recipes, latestVersion)
        RecipeDataProvider.updatePlans(recipes)
    }
}
