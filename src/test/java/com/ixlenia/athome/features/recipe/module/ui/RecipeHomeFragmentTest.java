/*
 * Checks the diet home fragment. The plan test seeds plan p1, opens the home through
 * Diet.openHome, and checks the calorie target and the control labels. It then finds p1 in the
 * adapter, lays out the list so its row exists, clicks the row and inspects the intent. The totals
 * test writes today's record straight through the DAO before launch, and restores or deletes it in
 * finally. The ad test turns fills on, scrolls the page to the ad row and polls for its title.
 * noFillAgain turns fills off after every test.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.recipe.Dao;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.databinding.FragmentRecipeHomeBinding;
import com.ixlenia.athome.features.recipe.module.database.RecipeDbKt;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import dateutil.DateFormatter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J37: the diet home shows the daily targets and the plans; a plan card opens its meal plan. */
@RunWith(AppTestRunner.class)
public class RecipeHomeFragmentTest {

    @Test
    public void homeShowsTargetsAndPlansAndOpensAPlan() throws Exception {
        Diet.seedPlan();
        RecipeHomeFragment home = Diet.openHome();
        MainActivity main = (MainActivity) home.requireActivity();
        Diet.idle(5);

        // The prefix with its trailing space pins the number to exactly 1537, followed by its
        // unit.
        assertTrue(home.getBinding().textView5.getText().toString().startsWith("1537 "));
        assertEquals("Calories", home.getBinding().textView3.getText().toString());
        assertNotNull(home.getBinding().imageView1.getDrawable()); // add food, info, history, each with its word on it
        assertNotNull(home.getBinding().imageView2.getDrawable());
        assertNotNull(home.getBinding().imageView3.getDrawable());
        assertEquals("Add food", word(home.getBinding().imageView1));
        assertEquals("Info", word(home.getBinding().imageView2));
        assertEquals("History", word(home.getBinding().imageView3));
        // Keeps the last index whose plan id is p1; -1 means p1 was not listed.
        int index = -1;
        for (int i = 0; i < home.adapter.getData().size(); i++) {
            if ("p1".equals(((RecipePlanModel) home.adapter.getData().get(i)).pid)) index = i;
        }
        assertTrue("seeded plan listed", index >= 0);

        RecyclerView list = home.getBinding().recyclerView;
        // measure(0, 0) is an unspecified spec, and the layout gives the list 1080 by 4000 px, so
        // it binds holders for the rows within that height. Without a layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
        assertNotNull(holder);
        holder.itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipePlanAct.class.getName(), next.getComponent().getClassName());
        // The plan page receives the plan id as a string extra.
        assertEquals("p1", next.getStringExtra("KEY_RECIPE_MODEL"));
    }

    /** The word that lies over a control's image. */
    private static String word(View control) {
        // The label is taken as the second child of the control's parent, so this depends on that
        // layout order.
        return ((TextView) ((ViewGroup) control.getParent()).getChildAt(1)).getText().toString();
    }

    /** Today's eaten totals stand beside the targets: kcal and grams eaten, each bar at its share of the target. */
    @Test
    public void homeShowsTodaysEatenTotalsAgainstTheTargets() throws Exception {
        RecipeTrackerVm.saveWeights(154.0, 160.0);
        RecipeTrackerVm.recalcNutrition(true);  // 1537 kcal; 153.7 g carbohydrate, 246.4 g protein
        String date = DateFormatter.format(System.currentTimeMillis());
        // Any record already stored for today in en is kept. Its id is reused so the save writes
        // to that row, and finally puts the kept record back.
        RecordDailyModel kept = Dao.call(c -> RecipeTrackerVm.recordHistoryDao.getRecordByDate(date, "en", c));
        RecordDailyModel day = new RecordDailyModel();
        if (kept != null) day.id = kept.id;
        day.date = date;
        day.lang = "en";
        // Against the 1537 kcal target, 500 + 268.5 = 768.5 kcal, shown as 768 with a half-full
        // bar. Carbs are 40 + 36.85 = 76.85 g of 153.7, shown as 76 and 50. Protein is 61.6 of
        // 246.4, shown as 61 and 25. Fat stays 0.
        day.bkfast_kcal = 500;
        day.lunch_kcal = 268.5;
        day.bkfast_carb = 40;
        day.snack_carb = 36.85;
        day.lunch_protein = 61.6;
        Dao.call(c -> RecipeTrackerVm.recordHistoryDao.saveRecordData(day, c));
        try {
            MainActivity main = AppLauncher.launch();
            RecipeHomeFragment home = (RecipeHomeFragment) Diet.openTab(main);
            Diet.idle(5);

            FragmentRecipeHomeBinding page = home.getBinding();
            // The texts drop the fraction rather than round it: 768.5 shows as 768, and 76.85 as
            // 76.
            assertEquals("768", page.textView4.getText().toString());
            assertEquals(50f, page.progressBar2.getProgress(), 0.01f);
            assertEquals("76", page.textView1.getText().toString());
            assertEquals(50f, page.progressBar1.getProgress(), 0.01f);
            assertEquals("61", page.textView9.getText().toString());
            assertEquals(25f, page.progressBar4.getProgress(), 0.01f);
            assertEquals("0", page.textView6.getText().toString());
        } finally {
            // With no earlier record, today's en row is deleted with SQL on table_record_daily, so
            // the table is left as it was.
            if (kept != null) Dao.call(c -> RecipeTrackerVm.recordHistoryDao.saveRecordData(kept, c));
            else RecipeDbKt.getRecipeDB().getOpenHelper().getWritableDatabase()
                    .delete("table_record_daily", "date = ? and lang = ?", new Object[] {date, "en"});
        }
    }

    /** J70: with fills, the plan list's ad row asks for unit 1311 once it scrolls into view and shows the ad. */
    @Test
    public void adRowShowsItsAdOnceInView() throws Exception {
        Diet.seedPlan();
        // Set before openHome, so the home is created with fills already arranged.
        AdScreen.fillAfterConfig();
        RecipeHomeFragment home = Diet.openHome();
        Diet.idle(5);
        int index = -1;
        for (int i = 0; i < home.adapter.getData().size(); i++) {
            // A nonzero typeAd marks the ad row among the plans; the last one found is kept.
            if (((RecipePlanModel) home.adapter.getData().get(i)).typeAd != 0) index = i;
        }
        assertTrue("ad row listed", index >= 0);

        // The user scrolls down to the row.
        NestedScrollView page = home.getBinding().scrollView;
        int y = 0;
        // Adds up each view's top along the parent chain until the scroll view, giving the row's
        // offset in the scrolled content. For example, a row at 300 in a list at 900 gives 1200.
        for (View v = home.getBinding().recyclerView.findViewHolderForAdapterPosition(index).itemView; v != page; v = (View) v.getParent()) y += v.getTop();
        page.scrollTo(0, y);
        TextView title = null;
        // Allows up to 100 idle turns, fetching the holder afresh each turn because the row can be
        // rebound after the scroll. The loop ends once the ad's title view appears.
        for (int i = 0; i < 100 && title == null; i++) {
            Diet.idle(1);
            RecyclerView.ViewHolder row = home.getBinding().recyclerView.findViewHolderForAdapterPosition(index);
            title = row == null ? null : row.itemView.findViewById(com.ixlenia.athome.R.id.title_view);
        }
        assertNotNull("ad in the row", title);
        assertEquals("Ad", title.getText().toString());
    }

    @After
    public void noFillAgain() {
        // Runs after every test, failed or not, so the fill setting does not carry into the next
        // test.
        AdScreen.fill(false);
    }
}
