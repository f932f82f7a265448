package com.ixlenia.athome.features.recipe.module.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun RpsAdapter.convertDayPlan(item: RpsModel, holder: BaseViewHolder) {
    // The lookup runs in the caller's context. Only the view binding switches to Main, since views
    // must be touched there.
    // A recipe missing from the database leaves the row as it is.
    val dir = RecipeDb.recipeMyDao.getRecipeById(item.recipe_id) ?: return
    withContext(Dispatchers.Main) {
        bindDayPlan(item, dir, holder)
    }
}

/**
 * The block RpsAdapter.convert launches for one row: [convertDayPlan] of [item] into [holder].
 * The fourth constructor argument is the launch's completion in the compiled form; it is unused.
 */
class DayPlanConvertCoroutine(
    private val item: RpsModel,
    private val adapter: RpsAdapter,
    private val holder: BaseViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.convertDayPlan(item, holder)
    }
}
