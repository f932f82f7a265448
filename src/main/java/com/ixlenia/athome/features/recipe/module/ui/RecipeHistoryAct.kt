package com.ixlenia.athome.features.recipe.module.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.train.room.TrainPlanFunction
import com.common.android.flowbus.observeEvent
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.RecipeCalenderHistoryBinding
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipeHisoryData
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey
import com.ixlenia.athome.features.recipe.module.ui.adapter.SurveyAdapter
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import I5.DateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Diet history: what was recorded for the selected day (today at first), one row per meal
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

    override fun initViews() {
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
                    meal(R.string.scanner_breakfast, record.bkfast_kcal, record.bkfast_carb, record.bkfast_protein, record.bkfast_fat),
                    meal(R.string.scanner_lunch, record.lunch_kcal, record.lunch_carb, record.lunch_protein, record.lunch_fat),
                    meal(R.string.scanner_dinner, record.diner_kcal, record.diner_carb, record.diner_protein, record.diner_fat),
                    meal(R.string.food_tab_snacks, record.snack_kcal, record.snack_carb, record.snack_protein, record.snack_fat),
                )
            )
        }
    }

    /** One meal row: its name, then "kcal · C g · P g · F g" rounded to whole numbers. */
    private fun meal(nameRes: Int, kcal: Double, carb: Double, protein: Double, fat: Double) =
        ModelRecipeSurvey(
            getString(nameRes),
            "${Math.round(kcal)} kcal · C ${Math.round(carb)}g · P ${Math.round(protein)}g · F ${Math.round(fat)}g"
        )

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    companion object {
        /** Runs once when the page is destroyed; set by the page that opens it. */
        var onDestroyCallback: (() -> Unit)? = null
    }
}
