/*
 * On the main thread, switches the plan screen to the chosen day. It updates the day label, reads
 * that day's lock flag from preferences, configures the bottom adapter, and fills the bottom list
 * with either the first recipe or all of them while adjusting the bottom margin. Nothing after the
 * label runs when planModel is null.
 */
package com.ixlenia.athome.features.recipe.module.ui

import android.view.ViewGroup
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.recipe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadBottomDataCoroutine(act: RecipePlanAct, index:Int) {
    withContext(Dispatchers.Main) {
        act.selectedDay = index
        act.binding.tvDay.text = act.getString(R.string.recipe_day, " ${act.selectedDay + 1}")
        act.planModel?.let {
            // The key joins the day and the pid, so day 2 with pid "p1" gives "key_2p1". A missing
            // entry or null prefs counts as locked.
            act.isLocked = PrefsHelper.INSTANCE.prefs
                ?.getBoolean("key_" + act.selectedDay.toString() + it.pid, true) ?: true
            act.bottomAdapter.apply {
                // RpsAdapter's names: day index, plan id, and selection mode while locked.
                selectedPosition = act.selectedDay
                selectedKey = act.getRecipeId()
                selectionMode = act.isLocked
            }
            (act.binding.bottomRecipeList.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                if (act.isLocked) {
                    // A locked day shows only its first recipe. An empty day shows an empty list.
                    try {
                        act.bottomAdapter.setList(
                            it.rls[act.selectedDay].rps.subList(0, minOf(1, it.rls[act.selectedDay].rps.size))
                        )
                    } catch (e: Exception) {
                    }
                    params.bottomMargin =
                        (0 * act.binding.bottomRecipeList.context.resources.displayMetrics.density + 0.5f).toInt()
                } else {
                    act.bottomAdapter.setList(it.rls[act.selectedDay].rps)
                    // Converts dp to px with rounding, so 20 dp at density 2.0 gives 40.5, which
                    // becomes 40 px.
                    params.bottomMargin =
                        (20 * act.binding.bottomRecipeList.context.resources.displayMetrics.density + 0.5f).toInt()
                }
                act.binding.bottomRecipeList.layoutParams = params
            }
            // Carbs are computed from the day's full recipe list, even when the day is locked.
            act.calculateCarbs(it.rls[act.selectedDay].rps)
        }
    }
}
