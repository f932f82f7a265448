/*
 * Builds a horizontal day picker for exercise history and reloads history data when the screen
 * resumes or an event arrives. The day range runs from seven days before the app's first install
 * time up to today, and is padded so that its length is a whole number of weeks. Today's index
 * becomes the selected position, and the strip scrolls to the week that holds it. The
 * historyExercise view holds the selected timestamp, the day list, the position and the adapter,
 * and each step reads what the earlier steps set on it.
 */
package com.ixlenia.athome.features.report.ui

import basefragment.BindingFragment
import calendaradapter.CalendarAdapter
import calendarcallback.CommitCallback
import calendarmodel.CalendarDay
import calendarutil.CalendarDays
import eventbus.EventBusCore as EventBus
import eventbus.EventBusProvider as FlowBusRegistry
import resource.ResourceHelper
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.templatemodel.HydrationUtils
import com.ixlenia.athome.features.report.databinding.FragmentCalendarBinding
import com.ixlenia.athome.features.report.widget.ParentInterceptTouchListener
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExerciseCalendarFragment : BindingFragment<FragmentCalendarBinding>() {

    /**
     * Reloads on every resume, so returning to the screen shows current data for the selected day.
     */
    override fun onResume() {
        super.onResume()
        refreshHistory()
    }


    fun refreshHistory() {
        binding?.historyExercise?.run {
            // A value below 1 means no day has been chosen yet, so loading falls back to the
            // current time, which is today.
            if (selectHistoryTs < 1) selectHistoryTs = System.currentTimeMillis()
            loadTaskDataByTime(selectHistoryTs)
        }
    }

    override fun setupCalendar(savedInstanceState: Bundle?) {
        binding?.run {
            historyExercise.run {
                val appContext: Context = Ktx.app
                val packageName: String? = Ktx.app.packageName
                val packageManager = appContext.packageManager
                // Uses -1 when there is no package name and 0 when the lookup throws; either value
                // then becomes the base for the range start.
                val firstInstallTime = if (packageName == null) {
                    -1L
                } else {
                    try {
                        packageManager.getPackageInfo(packageName, 0).firstInstallTime
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        0L
                    }
                }
                // Seven days in milliseconds is 604,800,000, which fits in an Int before the Long
                // subtraction.
                val firstDayOfApp = firstInstallTime - 7 * 24 * 60 * 60 * 1000
                var nowTs = System.currentTimeMillis()

                // Sets seven weekday labels, one per day, on the shared CalendarDays object before
                // any days are built.
                CalendarDays.weekNames = arrayOf(
                    ResourceHelper.getString(2131952504, null),
                    ResourceHelper.getString(2131952502, null),
                    ResourceHelper.getString(2131952506, null),
                    ResourceHelper.getString(2131952507, null),
                    ResourceHelper.getString(2131952505, null),
                    ResourceHelper.getString(2131952501, null),
                    ResourceHelper.getString(2131952503, null)
                )

                ArrayList<CalendarDay>()
                val startCalendar = Calendar.getInstance()
                startCalendar.time = Date(firstDayOfApp)
                startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                startCalendar.set(Calendar.MINUTE, 0)
                startCalendar.set(Calendar.SECOND, 0)
                startCalendar.set(Calendar.MILLISECOND, 0)
                val endCalendar = Calendar.getInstance()
                endCalendar.time = Date(nowTs)
                endCalendar.set(Calendar.HOUR_OF_DAY, 0)
                endCalendar.set(Calendar.MINUTE, 0)
                endCalendar.set(Calendar.SECOND, 0)
                endCalendar.set(Calendar.MILLISECOND, 0)

                // 从起始日所在周的周日开始，并补齐到整周
                val dayMillis = 24 * 60 * 60 * 1000L
                val dayOfWeek = startCalendar.get(Calendar.DAY_OF_WEEK)
                // DAY_OF_WEEK counts Sunday as 1, so for a Wednesday (4) this steps back 3 days to
                // the week's Sunday.
                val weekStartTs = firstDayOfApp - (dayOfWeek - 1) * dayMillis
                var days: ArrayList<CalendarDay>
                if (dayOfWeek != Calendar.SUNDAY) {
                    // Extends the end past now by the start weekday's distance to Saturday; for
                    // Wednesday that is 7 - 4 = 3 days.
                    val weekEndTs = (7 - dayOfWeek) * dayMillis + nowTs
                    days = CalendarDays.getDays(weekStartTs, weekEndTs)
                    if (days.size % 7 != 0) {
                        // Pads a partial last week; for 23 days this adds (3 + 1) * 7 - 23 = 5
                        // days, giving 28.
                        days = CalendarDays.getDays(weekStartTs, ((days.size / 7 + 1) * 7 - days.size) * dayMillis + weekEndTs)
                    }
                } else {
                    days = CalendarDays.getDays(firstDayOfApp, nowTs)
                    // Moves nowTs forward and rebuilds the list until its size is a multiple of 7.
                    while (days.size % 7 != 0) {
                        nowTs += ((days.size / 7 + 1) * 7 - days.size) * dayMillis
                        days = CalendarDays.getDays(weekStartTs, nowTs)
                    }
                }

                calendarDays = days
                // If more than one day is marked as today, the last match wins.
                calendarDays.forEachIndexed { index, calendarDay ->
                    if (calendarDay.isToday) { // 选中最新一天的打卡
                        position = index
                    }
                }

                // allItems keeps every day, while the displayed list holds size / 7 entries, one
                // per week; 28 days give 4 entries.
                calendarAdapter = CalendarAdapter(2131559091, null).apply {
                    allItems = ArrayList<CalendarDay>().apply { addAll(calendarDays) }
                    updateData(calendarDays.subList(0, calendarDays.size / 7)) // 每次显示7天的选择
                }


                // 设置选择日期栏
                recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView?.adapter = calendarAdapter

                // 滑动结束后吸附对齐
                LinearSnapHelper().attachToRecyclerView(recyclerView)

                recyclerView?.setOnTouchListener(ParentInterceptTouchListener())


                // 设置选择回调
                calendarAdapter?.callback = CommitCallback(this)

                if (calendarDays.isNotEmpty()){
                    // Converts the day index into its week index; day 10 falls in week 1.
                    val weekNum = position / 7
                    // 滚动到默认选择的日期
                    if (weekNum <= 0 && position >= 7){
                        recyclerView?.scrollToPosition(calendarDays.size / 7 - 1)
                    }else{
                        // Scrolls the strip to the week that holds the selected day.
                        recyclerView?.scrollToPosition(weekNum)
                    }


                    // 强制更新
                    calendarAdapter?.run {
                        // Sets the highlight to the day index, then forces a full redraw so the
                        // selection shows at once.
                        selectedPosition = position
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // 注册事件
        val onReceived: (HydrationUtils) -> Unit = { refreshHistory() }
        // The mode's isLatest flag chooses which observe call is made, and its isSticky flag is
        // passed to that call.
        val eventType = FlowBusMode.Common
        // Subscribes on the main dispatcher inside the fragment's lifecycleScope, so each
        // HydrationUtils event triggers refreshHistory.
        lifecycleScope.launch(Dispatchers.Main) {
            (FlowBusRegistry.getBus() as EventBus?)?.let { bus ->
                if (eventType.isLatest) {
                    bus.observeLatestEvent(HydrationUtils::class.java.name, eventType.isSticky, onReceived)
                } else {
                    bus.observeEvent(HydrationUtils::class.java.name, eventType.isSticky, onReceived)
                }
            }
        }
    }
}
