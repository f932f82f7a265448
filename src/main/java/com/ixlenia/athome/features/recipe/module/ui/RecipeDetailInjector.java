/*
 * ActivityInjectCallback casts the generated component to this in its type 0 branch to inject a
 * RecipeDetailAct.
 */
package com.ixlenia.athome.features.recipe.module.ui;

public interface RecipeDetailInjector {
    void inject(RecipeDetailAct recipeDetailAct);
}
