/*
 * The generated fragment component is cast to this so that HiltRecipeFragmentBase can inject a
 * RecipeHomeFragment.
 */
package com.ixlenia.athome.features.recipe.module.ui;

public interface FragmentInjector {
    void inject(RecipeHomeFragment fragment);
}
