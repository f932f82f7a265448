package calendaradapter

import android.widget.TextView
import calendarcallback.CommitCallback
import calendarmodel.CalendarDay
import calendarutil.CalendarDays
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.report.R

/**
 * Week rows of the history calendar strip: row n shows days n*7 .. n*7+6 of [allItems] (weeks
 * start on Sunday). Tapping a day selects it and hands it to [callback].
 */
class CalendarAdapter(layoutResId: Int, data: MutableList<CalendarDay>?) :
    BaseQuickAdapter<CalendarDay, BaseViewHolder>(layoutResId, data) {

    /** Every day of the strip; the adapter's own data only gives the row count. */
    var allItems: ArrayList<CalendarDay> = ArrayList()

    /** Index in [allItems] of the selected day. */
    var selectedPosition: Int = -1

    var callback: CommitCallback? = null

    fun updateData(rows: List<CalendarDay>) {
        setList(ArrayList(rows))
    }

    override fun convert(holder: BaseViewHolder, item: CalendarDay) {
        val row = holder.bindingAdapterPosition
        for (i in 0 until 7) {
            val index = row * 7 + i
            val dayView = holder.getView<TextView>(DAY_IDS[i])
            holder.getView<TextView>(WEEK_IDS[i]).text = CalendarDays.weekNames.getOrNull(i) ?: ""
            val day = allItems.getOrNull(index)
            if (day == null) {
                dayView.text = ""
                dayView.isSelected = false
                dayView.background = null
                dayView.setOnClickListener(null)
                continue
            }
            dayView.text = day.dayOfMonth.toString()
            dayView.isSelected = index == selectedPosition
            dayView.setBackgroundResource(if (dayView.isSelected) R.drawable.bg_history_day_selected else 0)
            dayView.setOnClickListener {
                // Days after today have no history to show.
                if (day.timestamp > System.currentTimeMillis()) return@setOnClickListener
                selectedPosition = index
                notifyDataSetChanged()
                callback?.onDaySelected(day)
            }
        }
    }

    companion object {
        private val DAY_IDS = intArrayOf(
            R.id.one_date, R.id.mon_date, R.id.tun_date, R.id.wed_date,
            R.id.thu_date, R.id.fri_date, R.id.star_date
        )
        private val WEEK_IDS = intArrayOf(
            R.id.one_week, R.id.mon_week, R.id.tun_week, R.id.wed_week,
            R.id.thu_week, R.id.fri_week, R.id.star_week
        )
    }
}
