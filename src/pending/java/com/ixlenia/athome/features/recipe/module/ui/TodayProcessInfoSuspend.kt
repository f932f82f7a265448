package com.ixlenia.athome.features.recipe.module.ui

import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import dates.formatDate

suspend fun RecipeHomeFragment.getTodayProcessInfo() {
    // Looks up today's record for the current language tag. With no record the totals and macro
    // bars show zero.
    val currentRM = RecipeTrackerVm.recordHistoryDao.getRecordByDate(
        date = formatDate(System.currentTimeMillis()),
        languageTag = RecipeTrackerVm.getLanguageTag()
    )
    binding?.run {
        currentRM?.run {
            tvTodayTotalKcal.text = current_KCal().toString()
            // Progress values use a 0–100 scale.
            carbs.max = 100
            carbs.progress = model_Carbs().progress
            protein.max = 100
            protein.progress = model_Protein().progress
            protein.max = 100
            fat.progress = model_Fats().progress
            pbRpTotalKcals.max = 100
            pbRpTotalKcals.progress = model_KCals().progress
            tvTotalCarbs.text = model_Carbs().intCurrentValue.toString()
            tvTotalProtein.text = model_Protein().intCurrentValue.toString()
            tvTotalFat.text = model_Fats().intCurrentValue.toString()
        } ?: run {
            val recipeZero =  "0"
            tvTodayTotalKcal.text = recipeZero
            tvTotalCarbs.text = recipeZero
            tvTotalProtein.text = recipeZero
            tvTotalFat.text = recipeZero
            carbs.progress = 0f
            protein.progress = 0f
            fat.progress = 0f
        }
    }
}
