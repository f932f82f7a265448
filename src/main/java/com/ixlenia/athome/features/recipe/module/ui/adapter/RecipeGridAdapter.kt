package com.ixlenia.athome.features.recipe.module.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel

/** Recipes in a grid, one cell per recipe showing its name. [mode] is the page the adapter serves. */
class RecipeGridAdapter(val mode: Int) :
    BaseQuickAdapter<RecipeModel, BaseViewHolder>(android.R.layout.simple_list_item_1) {

    override fun convert(holder: BaseViewHolder, item: RecipeModel) {
        holder.setText(android.R.id.text1, item.recipe_name)
    }
}
