/*
 * List item for a BaseRecyclerViewAdapterHelper multi-type list; itemType holds TYPE_PROGRESS or
 * TYPE_RECOMMEND to pick the row kind.
 */
package com.ixlenia.athome.features.recipe.module.entity

import com.chad.library.adapter.base.entity.MultiItemEntity as ListItem

class PopularItemModel(
    val pid: String,
    val title: String,
    val progress: Int,
    val total: Int,
    val imgRes: Int,
    override val itemType: Int
) : ListItem {

    companion object {
        // 复杂类型
        const val TYPE_PROGRESS = 1
        const val TYPE_RECOMMEND = 2
    }
}
