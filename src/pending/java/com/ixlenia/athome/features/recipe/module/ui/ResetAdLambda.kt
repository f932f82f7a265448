package com.ixlenia.athome.features.recipe.module.ui

/**
 * Every item with typeAd 1 becomes 2, then all rows redraw.
 */
internal fun RecipeHomeFragment.resetAd() {
    adapter.data.forEach { item ->
        if (item.typeAd == 1) item.typeAd = 2
    }
    adapter.notifyDataSetChanged()
}
