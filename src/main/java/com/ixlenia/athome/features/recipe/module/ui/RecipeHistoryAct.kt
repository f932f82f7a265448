package com.ixlenia.athome.features.recipe.module.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.train.room.TrainPlanFunction
import com.common.android.flowbus.observeEvent
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.RecipeCalenderHistoryBinding
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipeHisoryData
import com.ixlenia.athome.features.recipe.module.entity.HistoryClickDate
import com.ixlenia.athome.features.recipe.module.entity.HistoryDateEntity
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey
import com.ixlenia.athome.features.recipe.module.ui.adapter.HistoryDateAdapter
import com.ixlenia.athome.features.recipe.module.ui.adapter.SurveyAdapter
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import com.ixlenia.athome.features.recipe.module.widget.HistoryCaldenderDateView
import I5.DateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Diet history: a week calendar (HistoryCaldenderDateView, the last [WEEKS] weeks from Sunday to
 * Saturday, days with a record marked, later days not tappable) above what was recorded for the
 * selected day (today at first), one row per meal
 * (breakfast, lunch, dinner, snack) with its energy and macros, in the injected [surveyAdapter]'s
 * rows. A newly saved record (FreshRecipeHisoryData) reloads the day, through TrainPlanFunction
 * kind 2. [onDestroyCallback] runs when the page closes, so the diet home reloads.
 */
class RecipeHistoryAct : HiltRecipePlanBase<RecipeCalenderHistoryBinding>() {

    /** Injected by the activity component (ActivityComponentImpl.bindActivity). */
    @JvmField
    var surveyAdapter: SurveyAdapter? = null

    /** The day shown, in ms. */
    @JvmField
    var selectedDate: Long = System.currentTimeMillis()

    /** The calendar above the meals; a tapped day becomes [selectedDate] and its meals show. */
    lateinit var calendar: HistoryCaldenderDateView

    override fun initViews() {
        calendar = HistoryCaldenderDateView(this, null)
        binding.rootView.addView(calendar, 0)
        val days = weekDays(System.currentTimeMillis())
        calendar.historyDateAdapter = HistoryDateAdapter(R.layout.report_item_calendar_week, days.filterIndexed { i, _ -> i % 7 == 0 }.toMutableList<HistoryDateEntity?>()).apply {
            dataDays = days
            selectedPosition = days.indexOfFirst { it.istoday }
            // The adapter clears its selection before reporting a tap: the tapped day becomes the selected one.
            onListener = HistoryClickDate { index, day ->
                selectedPosition = index
                selectedDate = day.timestamp
                loadDataByDate(DateHelper.toDateKey(selectedDate))
            }
        }
        calendar.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).apply {
            scrollToPosition(WEEKS - 1)
            // The adapter only adds the selected day's oval: no week row is reused for another week,
            // so after a tap each row shown is made anew against the one selected day.
            recycledViewPool.setMaxRecycledViews(0, 0)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = surveyAdapter
        val onRecordSaved = TrainPlanFunction(this, 2)
        observeEvent<FreshRecipeHisoryData> { onRecordSaved.invoke(it) }
    }

    override fun prepareData() {
        loadDataByDate(DateHelper.toDateKey(selectedDate))
    }

    /** Shows the meals recorded under [dateKey] (yyyy-MM-dd); an unrecorded day shows zeros. */
    fun loadDataByDate(dateKey: String) {
        lifecycleScope.launch {
            val record = withContext(Dispatchers.IO) {
                RecipeTrackerVm.recordHistoryDao.getRecordByDate(dateKey, RecipeTrackerVm.getLanguageTag())
            } ?: RecordDailyModel()
            surveyAdapter?.setList(
                listOf(
                    meal(R.string.scanner_breakfast, R.drawable.ic_meal_breakfast, record.bkfast_kcal, record.bkfast_carb, record.bkfast_protein, record.bkfast_fat),
                    meal(R.string.scanner_lunch, R.drawable.ic_meal_lunch, record.lunch_kcal, record.lunch_carb, record.lunch_protein, record.lunch_fat),
                    meal(R.string.scanner_dinner, R.drawable.ic_meal_dinner, record.diner_kcal, record.diner_carb, record.diner_protein, record.diner_fat),
                    meal(R.string.food_tab_snacks, R.drawable.ic_meal_snack, record.snack_kcal, record.snack_carb, record.snack_protein, record.snack_fat),
                )
            )
        }
    }

    /** One meal row: its icon and name, then "kcal · C g · P g · F g" rounded to whole numbers. */
    private fun meal(nameRes: Int, iconRes: Int, kcal: Double, carb: Double, protein: Double, fat: Double) =
        ModelRecipeSurvey(
            getString(nameRes),
            "${Math.round(kcal)} kcal · C ${Math.round(carb)}g · P ${Math.round(protein)}g · F ${Math.round(fat)}g"
        ).also { it.iconRes = iconRes }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            val callback = onDestroyCallback
            onDestroyCallback = null
            callback?.invoke()
        }
    }

    /** [WEEKS] whole weeks, Sunday to Saturday, ending with the week of [now]; days after today can't be tapped. */
    private fun weekDays(now: Long): ArrayList<HistoryDateEntity> {
        val today = DateHelper.toDateKey(now)
        val cal = Calendar.getInstance().apply {
            timeInMillis = now
            add(Calendar.DAY_OF_YEAR, -(get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) - 7 * (WEEKS - 1))
        }
        val weekday = SimpleDateFormat("EEE", Locale.getDefault())
        val days = ArrayList<HistoryDateEntity>()
        repeat(WEEKS * 7) {
            val key = DateHelper.toDateKey(cal.timeInMillis)
            days.add(HistoryDateEntity(cal.get(Calendar.DAY_OF_MONTH).toString(), weekday.format(cal.time), cal.timeInMillis, key == today).apply {
                isNotClick = key > today
            })
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }
        return days
    }

    companion object {
        /** Weeks the calendar holds. */
        const val WEEKS = 4

        /** Runs once when the page is destroyed; set by the page that opens it. */
        var onDestroyCallback: (() -> Unit)? = null
    }
}
