package com.ixlenia.athome.features.recipe.module.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.module.entity.HistoryDateEntity
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import dates.formatDate

private val dayTextIds = intArrayOf(
    R.id.f9m, R.id.f9n, R.id.f9q, R.id.f9r, R.id.f9o, R.id.f9l, R.id.f9p
)

// Days are expected from Sunday to Saturday, matching dayTextIds.
internal suspend fun HistoryCalenderAdapter.convertCalendar(
    holder: BaseViewHolder,
    days: List<Pair<HistoryDateEntity, View>>
) {
    val dao = RecipeTrackerVm.recordHistoryDao
    // index picks the view from dayTextIds, so more than seven days throws.
    days.forEachIndexed { index, (model, line) ->
        val record = dao.getRecordByDate(
            model.timestamp.formatDate(),
            RecipeTrackerVm.languageTag
        )
        updateDayView(record != null, holder.getView<TextView>(dayTextIds[index]), line, model)
    }
}
