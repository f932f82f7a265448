/*
 * Checks that the Diet tab picks its page from stored state: a fresh launch opens the survey, and
 * once weights are saved and nutrition is recalculated, reloading the tab swaps in the diet home.
 */
package com.ixlenia.athome.butt.home;

import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment;
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J35: the Diet tab shows the survey until a diet plan was generated, then the diet home. */
@RunWith(AppTestRunner.class)
public class RecipeTabFragmentTest {

    @Test
    public void dietTabShowsSurveyThenDietHomeOnceTargetsExist() throws Exception {
        MainActivity main = AppLauncher.launch();
        // This is asserted before any weights are saved, so it covers what a fresh launch shows.
        assertTrue(Diet.openTab(main) instanceof RecipeSurveyFragment);

        // Both calls run before loadFragment is called again. The page choice is made only when
        // the tab loads, so it must see the saved weights and the recalculated nutrition.
        RecipeTrackerVm.saveWeights(154.0, 160.0);
        RecipeTrackerVm.recalcNutrition(true);
        ((RecipeTabFragment) Diet.find(main.getSupportFragmentManager(), RecipeTabFragment.class)).loadFragment();
        // Lets queued main-thread work settle so the page swap from loadFragment is in place
        // before the check.
        Diet.idle(5);
        assertTrue(Diet.page(main) instanceof RecipeHomeFragment);
    }
}
