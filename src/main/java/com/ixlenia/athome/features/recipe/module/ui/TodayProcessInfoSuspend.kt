/*
 * Fills the home fragment's daily nutrition summary from today's stored record, looked up by the
 * formatted current date and language tag. If a record exists, it shows calories and the current
 * carb, protein and fat values, and sets four progress bars on a 0–100 scale. If none exists, it
 * shows "0" and empties the bars. Nothing happens while binding is null.
 */
package com.ixlenia.athome.features.recipe.module.ui

import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import dates.formatDate

suspend fun RecipeHomeFragment.getTodayProcessInfo() {
    val currentRM = RecipeTrackerVm.recordHistoryDao.getRecordByDate(
        date = formatDate(System.currentTimeMillis()),
        lang = RecipeTrackerVm.getLanguageTag()
    )
    binding?.run {
        currentRM?.run {
            textView4.text = current_KCal().toString()
            progressBar1.max = 100f
            progressBar1.progress = model_Carbs().progress
            progressBar4.max = 100f
            progressBar4.progress = model_Protein().progress
            progressBar3.max = 100f
            progressBar3.progress = model_Fats().progress
            progressBar2.max = 100f
            progressBar2.progress = model_KCals().progress
            textView1.text = model_Carbs().intCurrentValue.toString()
            textView9.text = model_Protein().intCurrentValue.toString()
            textView6.text = model_Fats().intCurrentValue.toString()
        } ?: run {
            val recipeZero =  "0"
            textView4.text = recipeZero
            textView1.text = recipeZero
            textView9.text = recipeZero
            textView6.text = recipeZero
            progressBar1.progress = 0f
            progressBar4.progress = 0f
            progressBar3.progress = 0f
            progressBar2.progress = 0f
        }
    }
}
