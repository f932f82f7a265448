/*
 * A LinearLayout that inflates a calendar strip and a history list, then fills the list with the
 * exercise records for a chosen time. loadTaskDataByTime installs a fresh adapter, empties items
 * and starts LoadTaskDataByTime on the IO dispatcher. That task builds ExerciseItem rows and, when
 * the day's intake is positive, adds a total row. Back on the main dispatcher it stores the rows
 * and runs UpdateHistoryAdapterTask, which copies them into the adapter and switches between
 * loadingView and emptyView. The adapter's identity is the shared token: a finished load is
 * applied only if no later call has replaced the adapter.
 */
package com.ixlenia.athome.features.report.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import calendaradapter.CalendarAdapter
import calendarmodel.CalendarDay
import com.ixlenia.athome.base.templatemodel.HydrationController
import com.ixlenia.athome.features.report.R
import com.ixlenia.athome.features.report.databinding.ViewCalenderHistoryBinding
import config.AppConfig
import exercisedata.MigrationLoaderHolder
import exercisehistory.ActionClickListener
import exercisehistory.ExerciseHistoryAdapter
import exercisemodel.ExerciseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.ResourceHelper
import app.ui.decor.DeviceUtil
import java.time.Instant
import java.time.ZoneId
import java.util.ArrayList

class HistoryExerciseViewData(
    private val context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Set by the adapter's onClick to the value it passes for the tapped row.
     */
    var position = FIRST_INDEX
    private var job: ActionClickListener? = null
    var selectHistoryTs: Long = 0
    /**
     * Replaced on every loadTaskDataByTime call, so a load task can compare against it by identity
     * to tell whether it is still the newest load.
     */
    private var adapter: ExerciseHistoryAdapter = ExerciseHistoryAdapter()
    /**
     * Rows of the newest applied load; reset to a new empty list when each load starts.
     */
    private var items: ArrayList<ExerciseItem> = ArrayList()
    /**
     * On each click, refilled as a copy of items.
     */
    private var selectedItems: ArrayList<ExerciseItem> = ArrayList()

    // The calendar strip above the list (recyclerView): its days and adapter, set up by
    // ExerciseCalendarFragment.setupCalendar.
    var calendarDays: ArrayList<CalendarDay> = ArrayList()
    var calendarAdapter: CalendarAdapter? = null

    private var recyclerViewHeader: LinearLayout? = null
    var recyclerView: RecyclerView? = null
    /**
     * Bound to binding.historyList; this is the list that gets the adapter and is shown once rows
     * exist.
     */
    private var emptyView: RecyclerView? = null
    /**
     * Bound to binding.container; made visible while there are no rows to show.
     */
    private var loadingView: LinearLayout? = null

    private var initialized = false

    companion object {
        private const val FIRST_INDEX = 0
    }

    /**
     * Builds a list off the main thread from the records loaded for time, then, if no newer load
     * has started, stores it in owner.items and runs UpdateHistoryAdapterTask on the main dispatcher.
     */
    class LoadTaskDataByTime(private val time: Long, private val owner: HistoryExerciseViewData) {
        /**
         * Captured when the task is built, which loadTaskDataByTime does right after assigning its
         * new adapter, so this is that call's adapter.
         */
        private val startAdapter = owner.adapter

        suspend fun run() {
            val loaded = ArrayList<ExerciseItem>()
            val records = MigrationLoaderHolder.get().load(time)
            records.forEach {
                val item = ExerciseItem()
                // If any read throws, the remaining fields keep their ExerciseItem defaults and
                // the item is still added below.
                try {
                    item.title = it["title"].toString()
                    item.cover = it["cover"].toString()
                    item.id = it["id"].toString()
                    item.time = it["time"].toString()
                    item.calories = it["calories"].toString()
                } catch (e: Exception) {
                }
                loaded.add(item)
            }
            // Converts epoch millis to the ISO local date in the device zone, e.g. time 0 with a
            // UTC zone gives "1970-01-01".
            val selectedDate = Instant.ofEpochMilli(time)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
                .toString()
            val fetch = HydrationController.getTotalDailyIntake(selectedDate)
            // The total row is added only for positive intake and always comes after the loaded
            // records.
            if (fetch > 0) {
                val item = ExerciseItem()
                try {
                    item.title = ResourceHelper.getString(R.string.total, null)
                    item.id = "280004"
                    item.cover = ""
                    item.time = ""
                    item.calories = fetch.toString()
                } catch (e: Exception) {
                }
                loaded.add(item)
            }
            // Fields and views are only touched on the main thread.
            withContext(Dispatchers.Main) {
                // Drops a stale result: if the user picks two days quickly and the first load ends
                // last, its captured adapter no longer matches, so it cannot overwrite the newer
                // day's rows.
                if (owner.adapter === startAdapter) {
                    owner.items = loaded
                    UpdateHistoryAdapterTask(owner).run()
                }
            }
        }
    }

    class UpdateHistoryAdapterTask(private val owner: HistoryExerciseViewData) {
        fun run() {
            // Reached when there are no records and no positive intake: the list is cleared,
            // loadingView is shown and the list is hidden.
            when (owner.items.isEmpty()) {
                true -> {
                    owner.adapter.list.clear()
                    owner.adapter.notifyDataSetChanged()
                    owner.loadingView?.visibility = View.VISIBLE
                    owner.emptyView?.visibility = View.GONE
                }

                false -> {
                    val newData = owner.items
                    val oldData = owner.adapter.list
                    // Normally these are different lists, because items is always a new list built
                    // by the task.
                    if (newData !== oldData) {
                        oldData.clear()
                        if (newData.isNotEmpty()) {
                            oldData.addAll(newData)
                        }
                    } else {
                        when (newData.isNotEmpty()) {
                            true -> {
                                // When both names point to the same list, the rows are copied to
                                // temp first, because clearing oldData would also empty newData.
                                val temp = ArrayList(newData)
                                oldData.clear()
                                oldData.addAll(temp)
                            }

                            false -> oldData.clear()
                        }
                    }
                    owner.adapter.notifyDataSetChanged()
                    owner.adapter.dataChangedListener?.onDataChanged()
                    // Attaches the adapter created by the newest loadTaskDataByTime; this happens
                    // only in this non-empty branch.
                    owner.emptyView?.adapter = owner.adapter
                    owner.loadingView?.visibility = View.GONE
                    owner.emptyView?.visibility = View.VISIBLE
                }
            }
        }
    }

    init {
        if (!initialized) {
            // Inflated with attachToRoot true, so the layout's children are added directly to this
            // LinearLayout.
            val binding: ViewCalenderHistoryBinding =
                ViewCalenderHistoryBinding.inflate(LayoutInflater.from(context), this, true)
            recyclerViewHeader = binding.rootLayout
            recyclerView = binding.calendarList
            emptyView = binding.historyList
            loadingView = binding.container
            initialized = true
        }

        recyclerViewHeader?.let { header ->
            val close = header.findViewById<TextView>(R.id.txt_close)
            close?.setOnClickListener(DebouncedBackClickListener(close))
        }

        emptyView?.let { recycler ->
            DeviceUtil.addDivider(
                recycler,
                AppConfig.getColor(R.color.skip_btn_color),
                android.widget.LinearLayout.VERTICAL,
                DeviceUtil.dpToPx(16),
                DeviceUtil.dpToPx(16)
            )
        }

        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        emptyView?.itemAnimator = null
        emptyView?.setHasFixedSize(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadTaskDataByTime(time: Long) {
        adapter = ExerciseHistoryAdapter().apply {
            // The lambda reads the adapter field when the click happens, so it redraws whichever
            // adapter is current.
            onClick = { obj ->
                position = obj
                if (selectedItems.isNotEmpty()) {
                    selectedItems.clear()
                }
                if (items.isNotEmpty()) {
                    selectedItems.addAll(items)
                }
                adapter.notifyDataSetChanged()
                job?.onAction(items)
            }
        }
        items = ArrayList()
        val task = LoadTaskDataByTime(time, this@HistoryExerciseViewData)
        // Each call opens a new IO scope; the task itself switches back to Main before it applies
        // results.
        CoroutineScope(Dispatchers.IO).launch {
            task.run()
        }
    }
}
