/*
 * Declares Retrofit POST endpoints that take a string map as the JSON body and return recipe or
 * plan lists wrapped in BaseResponse; callers must run them from a coroutine.
 */
package com.ixlenia.athome.features.recipe.module.repository

import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import com.ixlenia.athome.framework.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RecipeApi {
    @POST("/recipe/incremental")
    suspend fun fetchIncrementalRecipes(@Body params: Map<String, String?>): BaseResponse<List<RecipeModel>>

    @POST("/recipe/plan/incremental")
    suspend fun fetchIncrementalPlans(@Body params: Map<String, String?>): BaseResponse<List<RecipePlanModel>>
}
