package com.ixlenia.athome.features.recipe.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import dateutil.DateFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J42: a meal recorded today shows in the diet history opened from the diet home. */
@RunWith(AppTestRunner.class)
public class RecipeHistoryActTest {

    @Test
    public void recordedMealShowsInHistory() throws Exception {
        RecipeTrackerVm.saveWeights(154.0, 160.0);
        RecipeTrackerVm.recalcNutrition(true);
        MainActivity main = AppLauncher.launch();
        RecordDailyModel lunch = new RecordDailyModel();
        lunch.date = DateFormatter.format(System.currentTimeMillis());
        lunch.lunch_kcal = 450;
        lunch.lunch_carb = 20;
        lunch.lunch_protein = 45;
        lunch.lunch_fat = 18;
        RecipeTrackerVm.INSTANCE.saveRecord(lunch, 1, true);
        Diet.idle(5);

        RecipeHomeFragment home = (RecipeHomeFragment) Diet.openTab(main);
        home.getBinding().imageView3.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipeHistoryAct.class.getName(), intent.getComponent().getClassName());
        RecipeHistoryAct act = Robolectric.buildActivity(RecipeHistoryAct.class, intent).setup().get();
        Diet.idle(10);

        assertEquals(4, act.surveyAdapter.getData().size());
        String row = ((ModelRecipeSurvey) act.surveyAdapter.getData().get(1)).getPrefData();
        assertTrue(row, row.contains("450 kcal"));
    }
}
