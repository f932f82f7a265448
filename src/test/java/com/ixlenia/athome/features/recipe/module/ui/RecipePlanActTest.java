package com.ixlenia.athome.features.recipe.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlenia.athome.R;
import com.ixlenia.athome.base.tooler.PrefsHelper;
import com.ixlenia.athome.features.recipe.Dao;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import dateutil.DateFormatter;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.ixlenia.athome.AppTestRunner;

/** J38: the 7-day meal plan shows its days and a locked day's first meal; the unlock ad (no fill) opens the day; Log records a meal; a meal tap opens the recipe (J39's launcher). */
@RunWith(AppTestRunner.class)
public class RecipePlanActTest {

    @Test
    public void planDayUnlocksByAdAndMealOpensRecipe() throws Exception {
        Diet.seedPlan();
        RecipePlanAct.Companion.start(RuntimeEnvironment.getApplication(), "p1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecipePlanAct act = Robolectric.buildActivity(RecipePlanAct.class, intent).setup().get();
        Diet.idle(10);

        assertEquals("Test Week", act.getBinding().C.getText().toString());
        assertEquals(2, act.dateAdapter.getData().size());
        assertEquals(1, act.bottomAdapter.getData().size());
        assertTrue(act.isLocked());

        RecyclerView meals = act.getBinding().bottomRecipeList;
        meals.measure(0, 0);
        meals.layout(0, 0, 1080, 2000);
        TextView unlock = meals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btu_rps_edit);
        assertEquals("Unlock", unlock.getText().toString());
        // The lock mark shows before Unlock.
        View lock = meals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rps_select_mark);
        assertTrue(lock.isShown() && lock.getRight() <= unlock.getLeft());
        TextView meal = meals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fd);
        assertEquals("Breakfast   300 kcal/serving", meal.getText().toString());
        unlock.performClick();
        Diet.idle(10);
        assertFalse(act.isLocked());
        assertFalse(PrefsHelper.INSTANCE.prefs.getBoolean("key_0p1", true));
        assertEquals(2, act.bottomAdapter.getData().size());
        assertEquals("70g", act.getBinding().x.getText().toString());
        // The day's macros under their names; its planned kcal against the daily allowance.
        assertEquals("Carbs", ((TextView) ((ViewGroup) act.getBinding().x.getParent()).getChildAt(0)).getText().toString());
        assertEquals("Fat", ((TextView) ((ViewGroup) act.getBinding().z.getParent()).getChildAt(0)).getText().toString());
        assertTrue(act.getBinding().I.getText().toString().startsWith("The day's meals: 800 kcal\nLeft for the day: "));

        // Log on the breakfast row records it (record ad 1309, no fill) in today's record.
        double kcalBefore = breakfastKcalToday();
        Thread.sleep(600);                      // the ad controller drops a request within 500 ms of the last
        meals.layout(0, 0, 1080, 2000);
        TextView log = meals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fb);
        assertEquals(Gravity.CENTER, log.getGravity()); // Log centred in its pill
        log.performClick();
        Diet.idle(10);
        assertEquals(kcalBefore + 300.0, breakfastKcalToday(), 0.001);

        meals.layout(0, 0, 1080, 2000);
        meals.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(RecipeDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(9002L, ((RpsModel) detail.getSerializableExtra("KEY_RECIPE_INFO")).recipe_id);
        assertEquals("p1", detail.getStringExtra("KEY_INDEX_PLAN"));

        // a day whose last recipe is not stored shows the totals of the ones that are
        act.calculateCarbs(Arrays.asList(Diet.rps(9001, 0), Diet.rps(9999, 1)));
        Diet.idle(10);
        assertEquals("40g", act.getBinding().x.getText().toString());
    }

    private static double breakfastKcalToday() throws InterruptedException {
        RecordDailyModel today = Dao.call(c -> RecipeTrackerVm.recordHistoryDao
                .getRecordByDate(DateFormatter.format(System.currentTimeMillis()), "en", c));
        return today == null ? 0 : today.bkfast_kcal;
    }
}
