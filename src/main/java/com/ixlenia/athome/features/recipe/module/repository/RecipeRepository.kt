package com.ixlenia.athome.features.recipe.module.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Start-up loading of the recipes and diet plans. */
object RecipeRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts loading: the bundled recipes and plans of the app language go into the database
     * first, then the server's newer versions are fetched.
     */
    fun preloadRecipes() {
        scope.launch {
            initRecipeData()
            checkRecipeUpdate()
            checkPlanUpdate()
        }
    }
}
