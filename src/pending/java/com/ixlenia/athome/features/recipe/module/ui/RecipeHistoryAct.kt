package com.ixlenia.athome.features.recipe.module.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.databinding.RecipeCalenderHistoryBinding
import com.ixlenia.athome.features.recipe.module.database.getRecipeDB
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel
import com.ixlenia.athome.features.recipe.module.ui.adapter.SurveyAdapter
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import I5.DateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Diet history: what was recorded for the selected day (today at first), one row per meal with
 * its energy and macros. [onDestroyCallback] runs when the page closes, so the diet home reloads.
 */
class RecipeHistoryAct : HiltRecipePlanBase<RecipeCalenderHistoryBinding>() {

    /** Injected by the activity component. */
    @JvmField
    var surveyAdapter: SurveyAdapter? = null

    /** The day shown, in ms. */
    @JvmField
    var selectedDate: Long = System.currentTimeMillis()

    private val mealAdapter = MealAdapter()

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mealAdapter
    }

    override fun prepareData() {
        loadDataByDate(DateHelper.toDateKey(selectedDate))
    }

    /** Shows the meals recorded under [dateKey] (yyyy-MM-dd); an unrecorded day shows zeros. */
    fun loadDataByDate(dateKey: String) {
        lifecycleScope.launch {
            val record = withContext(Dispatchers.IO) {
                getRecipeDB().recordHistoryDao().getRecordByDate(dateKey, RecipeTrackerVm.getLanguageTag())
            } ?: RecordDailyModel()
            mealAdapter.setList(
                listOf(
                    Meal(getString(R.string.scanner_breakfast), record.bkfast_kcal, record.bkfast_carb, record.bkfast_protein, record.bkfast_fat),
                    Meal(getString(R.string.scanner_lunch), record.lunch_kcal, record.lunch_carb, record.lunch_protein, record.lunch_fat),
                    Meal(getString(R.string.scanner_dinner), record.diner_kcal, record.diner_carb, record.diner_protein, record.diner_fat),
                    Meal(getString(R.string.food_tab_snacks), record.snack_kcal, record.snack_carb, record.snack_protein, record.snack_fat),
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    class Meal(val name: String, val kcal: Double, val carb: Double, val protein: Double, val fat: Double)

    private class MealAdapter : BaseQuickAdapter<Meal, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: Meal) {
            holder.setText(android.R.id.text1, "${item.name}  ${Math.round(item.kcal)} kcal")
            holder.setText(
                android.R.id.text2,
                "C ${Math.round(item.carb)}g  P ${Math.round(item.protein)}g  F ${Math.round(item.fat)}g"
            )
        }
    }

    companion object {
        /** Runs once when the page is destroyed; set by the page that opens it. */
        var onDestroyCallback: (() -> Unit)? = null
    }
}
