package com.ixlenia.athome.features.recipe.module.ui

import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.features.recipe.R
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey

/** The survey rows that open the value editor, each by the title loadSurveyItems gives its row. */
enum class RecipeSurvey(val titleRes: Int) {
    身高(R.string.recipe_height),
    当前体重(R.string.recipe_weight),
}

/** The row's kind by its title; null for the rows the value editor does not edit. */
val ModelRecipeSurvey.type: RecipeSurvey?
    get() = RecipeSurvey.values().firstOrNull { Ktx.app.getString(it.titleRes) == title }
