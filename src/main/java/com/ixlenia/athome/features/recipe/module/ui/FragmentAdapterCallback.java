/*
 * Callback contract that passes a RecipeSurveyFragment to an implementer for adapter binding.
 */
package com.ixlenia.athome.features.recipe.module.ui;

public interface FragmentAdapterCallback {
    void bindAdapter(RecipeSurveyFragment fragment);
}
