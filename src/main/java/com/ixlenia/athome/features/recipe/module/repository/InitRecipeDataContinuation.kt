/*
 * Loads the bundled recipe data and stores its plans and recipes. It clears both held JSON strings
 * in finally, even when loading fails.
 */
package com.ixlenia.athome.features.recipe.module.repository

suspend fun initRecipeData() {

    try {
        val (list, localMaxVersion) = RecipeDataProvider.loadLocalRecipes()
        // 解析本地的json数据并保存到数据库中
        RecipeDataProvider.updatePlans(list)
        RecipeDataProvider.updateRecipes(list, localMaxVersion)
    } catch (e: Throwable) {
        e.printStackTrace()
    } finally {
        RecipeDataProvider.recipeJson = ""
        RecipeDataProvider.dietPlanJson = ""
    }
}
