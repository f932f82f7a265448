package com.ixlenia.athome.features.recipe.module.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DayPlanAdapter.convertDayPlan(item: RpsModel, holder: BaseViewHolder) {
    // The lookup runs in the caller's context. Only the view binding switches to Main, since views
    // must be touched there.
    val dir = RecipeDb.recipeMyDao.getRecipeById(item.recipe_id)
    withContext(Dispatchers.Main) {
        bindDayPlan(item, dir, holder)
    }
}
