package com.ixlenia.athome.features.recipe.module.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.recipe.Dao;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import dateutil.DateFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J39: the recipe detail shows name, ingredients, directions and macros; Mark as done records the meal for today. */
@RunWith(AppTestRunner.class)
public class RecipeDetailActTest {

    @Test
    public void detailShowsRecipeAndMarkDoneRecordsMeal() throws Exception {
        Diet.seedPlan();
        RecipeDetailAct.start(RuntimeEnvironment.getApplication(), Diet.rps(9001, 0), 0, "p1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecipeDetailAct act = Robolectric.buildActivity(RecipeDetailAct.class, intent).setup().get();
        Diet.idle(10);

        assertEquals("Oat Bowl", act.getBinding().J.getText().toString());
        assertEquals("300", act.getBinding().K.getText().toString());
        assertEquals(1, act.adapterGredi.getData().size());
        assertEquals(2, act.diectionAdapter.getData().size());
        assertEquals("12g", act.getBinding().w.getText().toString());

        RecordDailyModel before = today();
        act.getBinding().A.performClick();
        Diet.idle(10);
        // Breakfast (meal type 0) of today gains the recipe's nutrition.
        RecordDailyModel after = today();
        assertEquals(300.0, after.bkfast_kcal - (before == null ? 0 : before.bkfast_kcal), 0.001);
        assertEquals(40.0, after.bkfast_carb - (before == null ? 0 : before.bkfast_carb), 0.001);
    }

    private static RecordDailyModel today() throws InterruptedException {
        return Dao.call(c -> RecipeTrackerVm.recordHistoryDao
                .getRecordByDate(DateFormatter.format(System.currentTimeMillis()), "en", c));
    }
}
