/*
 * Single-method contract that a generated component can be cast to in order to inject a
 * RecipePlanAct.
 */
package com.ixlenia.athome.features.recipe.module.ui;

public interface RecipePlanInjector {
    void inject(RecipePlanAct activity);
}
