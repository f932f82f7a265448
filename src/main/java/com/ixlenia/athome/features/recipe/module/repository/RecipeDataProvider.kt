/*
 * Loads recipe and diet-plan JSON through EncFileReader for the saved language, then writes them
 * into RecipeDb only when their version is newer than the one kept in PrefsHelper.
 * loadLocalRecipes must run before updatePlans, because it fills dietPlanJson and language, which
 * updatePlans reads.
 */
package com.ixlenia.athome.features.recipe.module.repository

import assets.AssetReader as EncFileReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import app.ui.decor.DeviceUtil

object RecipeDataProvider {
    const val lastRecipeVersionKey = "last_recipe_version"
    const val lastPlanVersionKey = "last_plan_version"
    var recipeJson: String = ""
    var dietPlanJson: String = ""
    private var language: String = ""
    var langTag: String = ""

    fun loadLocalRecipes(): Pair<List<RecipeModel>, Long> {
        langTag =
            PrefsHelper.INSTANCE.getString("key_lang_tag", "en")
        val supportedLanguages = DeviceUtil.supportedLanguages?.invoke()

        // An unsupported tag or a null language list falls back to "en", so tag "xx" reads
        // recipe_en.enc.
        language =
            if (supportedLanguages != null && supportedLanguages.contains(langTag)) {
                langTag
            } else {
                "en"
            }

        recipeJson = EncFileReader(Ktx.app).read("recipe_${language}.enc")
        dietPlanJson = EncFileReader(Ktx.app).read("diet_plan_${language}.enc")

        val type = object : TypeToken<List<RecipeModel>>() {}.type
        val initData: List<RecipeModel> = Gson().fromJson(recipeJson, type)
        // Needs at least one recipe. latestVersion ends as the highest version, so versions 3, 7
        // and 5 give 7, and every item is tagged with language.
        var latestVersion = initData[0].version
        initData.forEachIndexed { _, item ->
            if (item.version > latestVersion) {
                latestVersion = item.version
            }
            item.language = language
        }
        return Pair(initData, latestVersion)

    }

    suspend fun updateRecipes(
        data: List<RecipeModel>,
        latestVersion: Long
    ) {
        val spHelper = PrefsHelper.INSTANCE
        // Stores only when the list is non-empty and strictly newer than the saved version, so a
        // rerun with the same assets writes nothing.
        if (data.isNotEmpty() &&
            latestVersion > spHelper.getLong(lastRecipeVersionKey)
        ) {
            RecipeDb.recipeMyDao.insertRecipeData(data)
            spHelper.putLong(latestVersion, lastRecipeVersionKey)
        }
    }
    suspend fun updatePlans(recipes: List<RecipeModel>) {
        val spHelper = PrefsHelper.INSTANCE
        val type = object : TypeToken<List<RecipePlanModel>>() {}.type
        var data: List<RecipePlanModel> = Gson().fromJson(dietPlanJson, type)
        // Starts from the first recipe's version, so recipe version 4 with plan vers 2 and 3
        // yields 4, which is then compared against the plan key.
        var latestVersion = recipes[0].version
        data.forEachIndexed { _, item ->
            if (item.ver > latestVersion) {
                latestVersion = item.ver.toLong()
            }
            item.language = language
        }
        if (data.isNotEmpty() &&
            latestVersion > spHelper.getLong(lastPlanVersionKey)
        ) {
            // Rows with the same pids are deleted before the new plans are inserted.
            RecipeDb.planMyDao.deletePlansByIds(data.map { it.pid })
            RecipeDb.planMyDao.insertPlanData(data)
            spHelper.putLong(latestVersion, lastPlanVersionKey)
        }
    }
}
