package com.ixlenia.athome.features.recipe.module.vm;

import static org.junit.Assert.assertEquals;

import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.base.tooler.PrefsHelper;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Nutrition rules: the daily kcal and macro targets come from the target weight (lb) the survey saves. */
@RunWith(AppTestRunner.class)
public class RecipeTrackerVmTest {
    private final PrefsHelper prefs = PrefsHelper.INSTANCE;

    @Test
    public void targetsComeFromTheTargetWeight() {
        RecipeTrackerVm.saveWeights(154.0, 160.0);
        RecipeTrackerVm.recalcNutrition(true);
        assertEquals(1537L, RecipeTrackerVm.getSavedKcal());                       // 22 kcal per kg (154 lb = 69.85 kg)
        assertEquals(153.7f, prefs.getFloat(RecipeTrackerVm.carbKey), 0.01f);     // 40% of kcal, 4 kcal/g
        assertEquals(42.7f, prefs.getFloat(RecipeTrackerVm.fatKey), 0.01f);       // 25% of kcal, 9 kcal/g
        assertEquals(246.4f, prefs.getFloat(RecipeTrackerVm.proteinKey), 0.01f);  // 1.6 per stored unit
        assertEquals(160f, prefs.getFloat(RecipeTrackerVm.currentWeightKey), 0f);
    }

    @Test
    public void withoutResetTargetsFollowTheWeightOnlyOnceAKcalTargetExists() {
        prefs.putLong(0L, RecipeTrackerVm.kcalTargetKey);
        RecipeTrackerVm.saveWeights(220.46, null);
        RecipeTrackerVm.recalcNutrition(false);
        assertEquals(0L, RecipeTrackerVm.getSavedKcal());       // no survey done yet: nothing written

        RecipeTrackerVm.recalcNutrition(true);
        assertEquals(2200L, RecipeTrackerVm.getSavedKcal());
        RecipeTrackerVm.saveWeights(110.23, null);              // a new target weight, current weight kept
        RecipeTrackerVm.recalcNutrition(false);
        assertEquals(1100L, RecipeTrackerVm.getSavedKcal());
    }
}
