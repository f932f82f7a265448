package com.ixlenia.athome.features.recipe.module.ui.adapter

import android.view.View
import baseadapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey

/**
 * Food groups to pick from (icon and title per row); a tap marks the row and reports its position
 * to [listener]. The first row starts marked.
 */
class SurveyAdapter2(layoutResId: Int, data: MutableList<ModelRecipeSurvey>?) :
    BaseItemAdapter(layoutResId, data) {

    var selectedPosition = 0

    /** Called with the position of the tapped row. */
    var listener: ((Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            val previous = selectedPosition
            selectedPosition = position
            notifyItemChanged(previous)
            notifyItemChanged(position)
            listener?.invoke(position)
        }
    }

    /** Appends a row. */
    fun add(item: ModelRecipeSurvey) {
        addData(item)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val model = item as ModelRecipeSurvey
        // Same views as the other survey rows: title, icon and the selection marker.
        holder.setText(TITLE_ID, model.title)
        holder.setImageResource(ICON_ID, model.iconRes)
        holder.itemView.findViewById<View>(MARKER_ID).visibility =
            if (holder.layoutPosition == selectedPosition) View.VISIBLE else View.GONE
    }

    private companion object {
        const val TITLE_ID = 2131363565
        const val ICON_ID = 2131363564
        const val MARKER_ID = 2131363566
    }
}
