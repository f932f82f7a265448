/*
 * Applies recipe changes newer than the stored recipe version to the local database. While that
 * version is 0, it polls every 100 ms up to 100 times, then requests fetchIncrementalRecipes with
 * it. Entries with deleted == 1 are removed by recipe_id, the rest go to insertRecipeData, and the
 * largest version seen becomes the new stored version.
 */
package com.ixlenia.athome.features.recipe.module.repository

import app.common.AppHelpers
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.framework.network.BaseResponse
import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel
import kotlinx.coroutines.delay

suspend fun checkRecipeUpdate() {
    try {
        var maxVersionThisTime = 0L
        // 等初始化设置完成
        var c = 0
        while (PrefsHelper.INSTANCE.getLong(RecipeDataProvider.lastRecipeVersionKey) == 0L && c < 100) {
            delay(100)
            c++
        }
        // The executor runs the suspend block on the API service (a Function2 of service and
        // continuation underneath).
        val request: suspend (RecipeApi) -> BaseResponse<List<RecipeModel>> = {
            it.fetchIncrementalRecipes(mapOf("version" to (PrefsHelper.INSTANCE.getLong(RecipeDataProvider.lastRecipeVersionKey).toString())))
        }
        @Suppress("UNCHECKED_CAST")
        val resp = AppHelpers.executeWithContext(RecipeApiProvider, request as Function2<Any?, Any?, Any?>)
            as BaseResponse<List<RecipeModel>>
        // A null or empty result returns early, leaving the stored version as it was.
        val recipeList = resp.data ?: return
        if (recipeList.isEmpty()) return
        val deleteIds = mutableListOf<Long>()
        val updateRecipes = mutableListOf<RecipeModel>()
        for (recipeModel in recipeList) {
            if (recipeModel.version > maxVersionThisTime) {
                maxVersionThisTime = recipeModel.version
            }
            // Each record is tagged with the current langTag before it is stored or deleted.
            recipeModel.language = RecipeDataProvider.langTag
            if (recipeModel.deleted == 1) {
                deleteIds.add(recipeModel.recipe_id)
            } else {
                updateRecipes.add(recipeModel)
            }
        }
        if (deleteIds.isNotEmpty()) {
            RecipeDb.recipeMyDao.deleteRecipesByIds(deleteIds)

        }
        if (updateRecipes.isNotEmpty()) {
            // No delete runs first here, so whether existing rows are replaced depends on
            // insertRecipeData.
            RecipeDb.recipeMyDao.insertRecipeData(updateRecipes)
        }
        if (maxVersionThisTime > 0) {
            PrefsHelper.INSTANCE.putLong(maxVersionThisTime, RecipeDataProvider.lastRecipeVersionKey)
        }
    } catch (e: Throwable) {

    }
}
