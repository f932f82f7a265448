/*
 * Callback contract that hands a RecipeHistoryAct to an implementer for binding.
 */
package com.ixlenia.athome.features.recipe.module.ui;

public interface ActivityCallback {
    void bindActivity(RecipeHistoryAct activity);
}
