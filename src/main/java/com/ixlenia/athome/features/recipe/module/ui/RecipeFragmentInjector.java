package com.ixlenia.athome.features.recipe.module.ui;

/**
 * Member injection of the recipe tab and list fragments (implemented by the fragment component).
 */
public interface RecipeFragmentInjector {
    void inject(RecipeTabFragment fragment);

    void inject(RecipeListFragment fragment);
}
