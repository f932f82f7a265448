/*
 * Every RecipePlanModel row whose typeAd is 1 is switched to 2, then the whole list is redrawn.
 */
package com.ixlenia.athome.features.recipe.module.ui

import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel

internal fun RecipeHomeFragment.resetAd() {
    adapter.data.filterIsInstance<RecipePlanModel>().forEach { item ->
        if (item.typeAd == 1) item.typeAd = 2
    }
    adapter.notifyDataSetChanged()
}
