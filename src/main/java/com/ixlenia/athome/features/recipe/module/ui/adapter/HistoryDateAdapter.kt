/*
 * Shows a history calendar as rows of weeks and tracks one selected day by its absolute index into
 * dataDays. Each row binds seven consecutive days. convert fills a row's labels, clears its
 * highlight and re-applies it if the row holds the selected day, then wires each day cell so that
 * a tap stores the new index, tells onListener and rebinds every row. updateDayView sets a cell's
 * colour and whether its date can be tapped, and clearSelection wipes the highlight backgrounds
 * held in the bg_ fields. dataDays and onListener must be assigned before rows are bound or
 * tapped.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter

import android.view.View
import android.widget.TextView
import baseadapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.module.entity.HistoryClickDate
import com.ixlenia.athome.features.recipe.module.entity.HistoryDateEntity
import common.AppScope
import common.setTextBold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The bound item is cast but none of its fields are read; every cell's content comes from dataDays
 * by row position.
 */
class HistoryDateAdapter(layoutResId: Int, data: MutableList<HistoryDateEntity?>?) :
    BaseItemAdapter(layoutResId, data) {
    /**
     * Flat list of days, seven per row, so row r reads indexes 7r to 7r+6. Reading it before it is
     * assigned throws inside convert's try, and the catch leaves that row unfilled.
     */
    lateinit var dataDays: ArrayList<HistoryDateEntity>
    /**
     * Used only from the click handlers, which run outside convert's try, so it must be set before
     * the first tap or the tap throws.
     */
    lateinit var onListener: HistoryClickDate
    /**
     * Absolute index into dataDays, not a row position. It starts at 0, the first day of the first
     * row, and clearSelection sets it to -1, which matches no cell.
     */
    var selectedPosition: Int = 0
    /**
     * These seven fields are shared by all rows: each bind overwrites them with the views of the
     * row just bound, so clearSelection acts on that row's backgrounds.
     */
    lateinit var bg_sun: View
    lateinit var bg_mon: View
    lateinit var bg_sat: View
    lateinit var bg_wed: View
    lateinit var bg_tue: View
    lateinit var bg_thu: View
    lateinit var bg_fri: View

    override fun convert(helper: BaseViewHolder, item: Any?) {
        with(item as HistoryDateEntity?) {

            // Any exception here, such as dataDays holding fewer than p + 7 entries for the last
            // row, stops the bind part way and leaves the row's other views as a recycled holder
            // had them.
            try {
                // Each row shows one week: seven consecutive entries of dataDays
                val p = helper.layoutPosition * 7


                // For example, the row at position 2 has p = 14 and shows entries 14 to 20, with
                // Sunday at 14 and Saturday at 20.
                val sun = dataDays[p]
                val mon = dataDays[p+1]
                val tue = dataDays[p+2]
                val wed = dataDays[p+3]
                val thu = dataDays[p+4]
                val fri = dataDays[p+5]
                val sat = dataDays[p+6]

                // Column views whose background colour updateDayView sets.
                val sunView = helper.getView<View>(R.id.sun)
                val monView = helper.getView<View>(R.id.mon)
                val tueView = helper.getView<View>(R.id.tun)
                val wedView = helper.getView<View>(R.id.wed)
                val thuView = helper.getView<View>(R.id.thu)
                val friView = helper.getView<View>(R.id.fri)
                val satView = helper.getView<View>(R.id.star)



                // The highlight views are cleared first, because a recycled holder may still show
                // the highlight of the row it bound before.
                bg_sun = helper.getView(R.id.sun_bg)
                bg_mon = helper.getView(R.id.mon_bg)
                bg_tue = helper.getView(R.id.tun_bg)
                bg_wed = helper.getView(R.id.wed_bg)
                bg_thu = helper.getView(R.id.thu_bg)
                bg_fri = helper.getView(R.id.fri_bg)
                bg_sat = helper.getView(R.id.star_bg)
                bg_sun.setBackgroundResource(0)
                bg_mon.setBackgroundResource(0)
                bg_tue.setBackgroundResource(0)
                bg_wed.setBackgroundResource(0)
                bg_thu.setBackgroundResource(0)
                bg_fri.setBackgroundResource(0)
                bg_sat.setBackgroundResource(0)

                helper.getView<TextView>(R.id.one_date).setTextBold(false)
                helper.getView<TextView>(R.id.mon_date).setTextBold(false)
                helper.getView<TextView>(R.id.tun_date).setTextBold(false)
                helper.getView<TextView>(R.id.wed_date).setTextBold(false)
                helper.getView<TextView>(R.id.thu_date).setTextBold(false)
                helper.getView<TextView>(R.id.fri_date).setTextBold(false)
                helper.getView<TextView>(R.id.star_date).setTextBold(false)

                // Paints all seven cells with the unselected colour and sets their clickability,
                // then marks the days that have a record; views are touched on the main thread only.
                AppScope.scope.launch(Dispatchers.Main) {
                    // The launch is dispatched, so this body runs after convert returns. By then
                    // the holder may have been rebound to another row, and this check skips the
                    // stale work. Running later also means the clickability set here comes after
                    // the setOnClickListener calls below.
                    if (helper.layoutPosition * 7 != p) return@launch
                    updateDayView(false, helper.getView(R.id.one_date), sunView, sun)
                    updateDayView(false, helper.getView(R.id.mon_date), monView, mon)
                    updateDayView(false, helper.getView(R.id.tun_date), tueView, tue)
                    updateDayView(false, helper.getView(R.id.wed_date), wedView, wed)
                    updateDayView(false, helper.getView(R.id.thu_date), thuView, thu)
                    updateDayView(false, helper.getView(R.id.fri_date), friView, fri)
                    updateDayView(false, helper.getView(R.id.star_date), satView, sat)
                    convertCalendar(helper, listOf(sun to sunView, mon to monView, tue to tueView, wed to wedView, thu to thuView, fri to friView, sat to satView))
                }

                // Matches against absolute day indexes p..p+6, so only the row that contains the
                // selected day gets a highlight. Backgrounds are reset above on every bind; the
                // highlight background is added here.
                when (selectedPosition){
                    // For example, with selectedPosition = 10, the row at position 1 (p = 7)
                    // matches p + 3 and highlights its Wednesday cell. Every other row falls
                    // through with no highlight.
                    p -> {
                        updateDayView(true, helper.getView<TextView>(R.id.one_date), sunView ,sun)
                        bg_sun.setBackgroundResource(R.drawable.bg_day_day)
                    }

                    p + 1 -> {
                        updateDayView(true, helper.getView<TextView>(R.id.mon_date), monView ,mon)
                        bg_mon.setBackgroundResource(R.drawable.bg_day_day)
                    }

                    p + 2 -> {
                        updateDayView(true, helper.getView<TextView>(R.id.tun_date), tueView ,tue)
                        bg_tue.setBackgroundResource(R.drawable.bg_day_day)
                    }

                    p + 3 -> {
                        updateDayView(true, helper.getView<TextView>(R.id.wed_date), wedView ,wed)
                        bg_wed.setBackgroundResource(R.drawable.bg_day_day)
                    }

                    p + 4 -> {
                        updateDayView(true, helper.getView<TextView>(R.id.thu_date), thuView ,thu)
                        bg_thu.setBackgroundResource(R.drawable.bg_day_day)
                    }
                    p + 5 -> {
                        updateDayView(true, helper.getView<TextView>(R.id.fri_date), friView ,fri)
                        bg_fri.setBackgroundResource(R.drawable.bg_day_day)
                    }

                    p + 6 -> {
                        updateDayView(true, helper.getView<TextView>(R.id.star_date), satView ,sat)
                        bg_sat.setBackgroundResource(R.drawable.bg_day_day)
                    }

                }


                // cellWeek fills the upper label of each column and cellDate its date text.
                helper.setText(R.id.one_week, sun.cellWeek)
                helper.setText(R.id.one_date, sun.cellDate)

                helper.setText(R.id.mon_week, mon.cellWeek)
                helper.setText(R.id.mon_date, mon.cellDate)

                helper.setText(R.id.tun_week, tue.cellWeek)
                helper.setText(R.id.tun_date, tue.cellDate)

                helper.setText(R.id.wed_week, wed.cellWeek)
                helper.setText(R.id.wed_date, wed.cellDate)

                helper.setText(R.id.thu_week, thu.cellWeek)
                helper.setText(R.id.thu_date, thu.cellDate)

                helper.setText(R.id.fri_week, fri.cellWeek)
                helper.setText(R.id.fri_date, fri.cellDate)

                helper.setText(R.id.star_week, sat.cellWeek)
                helper.setText(R.id.star_date, sat.cellDate)


                // A tap on a date text is forwarded to the matching background view, so both run
                // the same selection handler below.
                helper.getView<TextView>(R.id.one_date).setOnClickListener {
                    helper.getView<View>(R.id.sun_bg).performClick()
                }
                helper.getView<TextView>(R.id.mon_date).setOnClickListener {
                    helper.getView<View>(R.id.mon_bg).performClick()
                }
                helper.getView<TextView>(R.id.tun_date).setOnClickListener {
                    helper.getView<View>(R.id.tun_bg).performClick()
                }
                helper.getView<TextView>(R.id.wed_date).setOnClickListener {
                    helper.getView<View>(R.id.wed_bg).performClick()
                }
                helper.getView<TextView>(R.id.star_date).setOnClickListener {
                    helper.getView<View>(R.id.star_bg).performClick()
                }
                helper.getView<TextView>(R.id.fri_date).setOnClickListener {
                    helper.getView<View>(R.id.fri_bg).performClick()
                }
                helper.getView<TextView>(R.id.thu_date).setOnClickListener {
                    helper.getView<View>(R.id.thu_bg).performClick()
                }


                // Each handler captures this bind's p and entities. Tapping the day that is
                // already selected does nothing. Otherwise the handler stores the index, clears
                // the backgrounds, reports the day's index and entity to onListener and rebinds every row.
                bg_sun.setOnClickListener {
                    // p0 is the absolute day index fixed at bind time. The handler compares it
                    // with selectedPosition as that value stands when the tap happens.
                    var p0 = p
                    if (selectedPosition == p0) return@setOnClickListener
                    selectedPosition = p0
                    // clearSelection sets selectedPosition to -1, so the index is stored again
                    // after it. The assignment before it is overwritten.
                    clearSelection()
                    selectedPosition = p0
                    onListener.clickData(p0, sun)
                    // Rebinds every row, so the previously selected row loses its highlight and
                    // the tapped cell gains one through the when block above.
                    notifyDataSetChanged()
                }
                bg_mon.setOnClickListener {
                    var p0 = p+1
                    if (selectedPosition == p0) return@setOnClickListener
                    selectedPosition = p0
                    clearSelection()
                    selectedPosition = p0
                    onListener.clickData(p0, mon)
                    notifyDataSetChanged()
                }
                bg_tue.setOnClickListener {
                    var p0 = p+2
                    if (selectedPosition == p0) return@setOnClickListener
                    selectedPosition = p0
                    clearSelection()
                    selectedPosition = p0
                    onListener.clickData(p0, tue)
                    notifyDataSetChanged()
                }
                bg_wed.setOnClickListener {
                    var p0 = p+3
                    if (selectedPosition == p0) return@setOnClickListener
                    selectedPosition = p0
                    clearSelection()
                    selectedPosition = p0
                    onListener.clickData(p0, wed)
                    notifyDataSetChanged()
                }
                bg_sat.setOnClickListener {
                    var p0 = p+6
                    if (selectedPosition == p0) return@setOnClickListener
                    selectedPosition = p0
                    clearSelection()
                    selectedPosition = p0
                    onListener.clickData(p0, sat)
                    notifyDataSetChanged()
                }
                bg_fri.setOnClickListener {
                    var p0 = p+5
                    if (selectedPosition == p0) return@setOnClickListener
                    selectedPosition = p0
                    clearSelection()
                    selectedPosition = p0
                    onListener.clickData(p0, fri)
                    notifyDataSetChanged()
                }
                bg_thu.setOnClickListener {
                    var p0 = p+4
                    if (selectedPosition == p0) return@setOnClickListener
                    selectedPosition = p0
                    clearSelection()
                    selectedPosition = p0
                    onListener.clickData(p0, thu)
                    notifyDataSetChanged()
                }

            }catch (e: Exception){
                // The row is left as bound so far and no exception reaches the adapter.
                return
            }

        }
    }

    /**
     * Resets only the seven views held in the bg_ fields, that is, those of the most recently
     * bound row. Other rows lose their highlight when they are next bound.
     */
    fun clearSelection() {
        selectedPosition = -1
        bg_sun.setBackgroundResource(0)
        bg_mon.setBackgroundResource(0)
        bg_tue.setBackgroundResource(0)
        bg_wed.setBackgroundResource(0)
        bg_thu.setBackgroundResource(0)
        bg_fri.setBackgroundResource(0)
        bg_sat.setBackgroundResource(0)
    }

    /**
     * condition picks the selected or the white background colour for weekView. dateText's
     * clickability follows the day's isNotClick flag.
     */
    fun updateDayView(condition: Boolean, dateText: TextView, weekView: View, daySend: HistoryDateEntity) {
        if (condition) {
            weekView.setBackgroundColor(context.getColor(R.color.color_week_selected))
        } else {
            weekView.setBackgroundColor(context.getColor(R.color.color_white))
        }
        // Only an explicit true makes the date untappable; false or null leaves it clickable.
        if (daySend.isNotClick == true) dateText.isClickable = false else dateText.isClickable = true

    }
}
