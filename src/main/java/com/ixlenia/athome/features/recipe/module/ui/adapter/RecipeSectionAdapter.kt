package com.ixlenia.athome.features.recipe.module.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Sections of the recipe tab, one layout per item type (registered with [m]); the section layouts
 * carry their content, so binding adds nothing. [mode] is the page the adapter serves.
 */
class RecipeSectionAdapter(val mode: Int) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    /** Registers [layoutResId] for items of [type]. */
    fun m(type: Int, layoutResId: Int) {
        addItemType(type, layoutResId)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
    }
}
