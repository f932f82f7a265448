/*
 * Marks each day cell of a week by whether a record history entry exists for that day's formatted
 * date in the current language, looking each day up one by one through the tracker's history dao.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.module.entity.HistoryDateEntity
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import dates.formatDate

private val dayTextIds = intArrayOf(
    R.id.one_date, R.id.mon_date, R.id.tun_date, R.id.wed_date, R.id.thu_date, R.id.fri_date, R.id.star_date
)

// Days are expected from Sunday to Saturday, matching dayTextIds.
internal suspend fun HistoryDateAdapter.convertCalendar(
    holder: BaseViewHolder,
    days: List<Pair<HistoryDateEntity, View>>
) {
    val dao = RecipeTrackerVm.recordHistoryDao
    days.forEachIndexed { index, (model, line) ->
        val record = dao.getRecordByDate(
            model.timestamp.formatDate(),
            RecipeTrackerVm.getLanguageTag()
        )
        // The day's index selects the text view from dayTextIds, so days may hold at most seven
        // entries.
        updateDayView(record != null, holder.getView<TextView>(dayTextIds[index]), line, model)
    }
}
