/*
 * Hands out shared recipe and plan DAOs, each created on first access from recipeDB, which that
 * first access also builds.
 */
package com.ixlenia.athome.features.recipe.module.database

object RecipeDb {

    val recipeMyDao: RecipeDao by lazy {
        obtainRecipeDao()
    }

    val planMyDao: RpPlanDao by lazy {
        obtainPlanDao()
    }

    private fun obtainRecipeDao() = recipeDB.run {
        recipeDao()
    }

    private fun obtainPlanDao() = recipeDB.run {
        planDao()
    }

}
