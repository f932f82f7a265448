package com.ixlenia.athome.features.recipe.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.base.tooler.PrefsHelper;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import org.junit.Test;
import org.junit.runner.RunWith;
import unnamed.RecipeGenerateResultDialog;

/** J36: the survey lists the profile rows; Generate saves the weights, computes the targets and leads to the diet home. */
@RunWith(AppTestRunner.class)
public class RecipeSurveyFragmentTest {

    @Test
    public void generateSavesWeightsComputesKcalAndOpensDietHome() throws Exception {
        MainActivity main = AppLauncher.launch();
        RecipeSurveyFragment survey = (RecipeSurveyFragment) Diet.openTab(main);
        for (int i = 0; i < 30 && survey.adapter.getData().size() < 5; i++) Diet.idle(1);
        assertEquals(5, survey.adapter.getData().size());

        // The ad controller drops a request within 500 ms (wall clock) of the previous one.
        Thread.sleep(600);
        survey.getBinding().textView.performClick();
        Diet.idle(2);
        float target = PrefsHelper.INSTANCE.getFloat(RecipeTrackerVm.targetWeightKey);
        assertTrue(target > 0f);
        assertEquals(Math.round(22 * (target / 2.2046)), RecipeTrackerVm.getSavedKcal());
        assertNotNull(survey.getParentFragmentManager().findFragmentByTag(RecipeGenerateResultDialog.class.getSimpleName()));

        // After 3 s the interstitial answers no fill: the dialog closes and the tab reloads.
        Diet.idle(40);
        assertTrue(Diet.page(main) instanceof RecipeHomeFragment);
    }
}
