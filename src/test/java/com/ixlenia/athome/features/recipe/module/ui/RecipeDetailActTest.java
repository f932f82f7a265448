package com.ixlenia.athome.features.recipe.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.base.common.entity.AdUnitItem;
import com.ixlenia.athome.base.common.entity.AdUnitResp;
import com.ixlenia.athome.butt.home.PortalHomeFragmentTest;
import com.ixlenia.athome.myads.mgr.AdManager;
import java.util.ArrayList;
import com.ixlenia.athome.features.recipe.Dao;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;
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
        RecipeDetailAct act = openOatBowl();

        assertEquals("Oat Bowl", act.getBinding().J.getText().toString());
        assertEquals("300", act.getBinding().K.getText().toString());
        assertEquals(1, act.adapterGredi.getData().size());
        assertEquals(2, act.diectionAdapter.getData().size());
        assertEquals("12g", act.getBinding().w.getText().toString());
        assertNotNull(act.getBinding().G.getDrawable()); // the panel's arrow, with its word for each state
        assertEquals("Expand", ((TextView) act.getBinding().E).getText().toString());
        act.getBinding().G.performClick();
        Diet.idle(2);
        assertTrue(act.getBinding().F.isShown() && !act.getBinding().E.isShown());
        assertEquals("Collapse", ((TextView) act.getBinding().F).getText().toString());

        RecordDailyModel before = today();
        act.getBinding().A.performClick();
        Diet.idle(10);
        // Breakfast (meal type 0) of today gains the recipe's nutrition.
        RecordDailyModel after = today();
        assertEquals(300.0, after.bkfast_kcal - (before == null ? 0 : before.bkfast_kcal), 0.001);
        assertEquals(40.0, after.bkfast_carb - (before == null ? 0 : before.bkfast_carb), 0.001);
    }

    /** A recipe with no carbs, fat or protein opens with its ingredients and directions. */
    @Test
    public void recipeWithoutMacrosOpens() throws Exception {
        Diet.seedPlan();
        Dao.call(c -> com.ixlenia.athome.features.recipe.module.database.RecipeDb.INSTANCE.getRecipeMyDao()
                .insertRecipeData(java.util.Collections.singletonList(Diet.recipe(9003, "Clear Broth", 0, 0, 0, 0)), c));
        RecipeDetailAct act = open(9003);
        assertEquals("Clear Broth", act.getBinding().J.getText().toString());
        assertEquals(1, act.adapterGredi.getData().size());
        assertEquals(2, act.diectionAdapter.getData().size());
    }

    /** Back asks for the page's interstitial (1315, no fill) and leaves the page. */
    @Test
    public void backLeavesThePage() throws Exception {
        RecipeDetailAct act = openOatBowl();
        act.getOnBackPressedDispatcher().onBackPressed();
        Diet.idle(5);
        assertTrue(act.isFinishing());
    }

    /**
     * The recipe page's native ad (1308) shows in the container below the directions once its
     * anchor scrolls into view (the unit is listed here under the feed's network key, which the
     * mediation fills with the stand-in's placeholder ad).
     */
    @Test
    public void nativeAdShowsWhenItsAnchorScrollsIntoView() throws Exception {
        AppLauncher.launch();
        AdScreen.awaitAdConfig();
        AdUnitResp config = AdUnitRegistry.adUnitResp;
        AdUnitResp withRecipeAd = new AdUnitResp(new ArrayList<>(config.getUnits()));
        withRecipeAd.getUnits().add(new AdUnitItem(1308, AdUnitRegistry.externalUnit(1111)));
        try {
            AdUnitRegistry.adUnitResp = withRecipeAd;
            AdScreen.fill(true);
            AdUnitRegistry.nativeLoaderFor(1308).load(true, null);
            PortalHomeFragmentTest.until(() -> AdManager.isReady(1308));

            Diet.seedPlan();
            RecipeDetailAct.start(RuntimeEnvironment.getApplication(), Diet.rps(9002, 1), 0, "p1");
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            RecipeDetailAct act = Robolectric.buildActivity(RecipeDetailAct.class, intent).setup().get();
            Diet.idle(10);
            NestedScrollView page = act.getBinding().D;
            page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 480, 120);
            assertEquals(0, act.getBinding().adContainer.getChildCount());

            page.scrollTo(0, 100000);
            TextView title = act.getBinding().adContainer.findViewById(com.ixlenia.athome.R.id.title_view);
            assertEquals("Ad", title.getText().toString());
        } finally {
            AdUnitRegistry.adUnitResp = config;
            AdScreen.fill(false);
            AdUnitRegistry.nativeLoaderFor(1111).getLoader().getCache().clear();
        }
    }

    private static RecordDailyModel today() throws InterruptedException {
        return Dao.call(c -> RecipeTrackerVm.recordHistoryDao
                .getRecordByDate(DateFormatter.format(System.currentTimeMillis()), "en", c));
    }

    /** Seeds the plan and opens its first recipe (Oat Bowl, breakfast of day 1) as the plan page does. */
    private static RecipeDetailAct openOatBowl() throws InterruptedException {
        Diet.seedPlan();
        return open(9001);
    }

    /** Opens recipe [recipeId] as a breakfast of day 1, as the plan page does. */
    private static RecipeDetailAct open(long recipeId) throws InterruptedException {
        RecipeDetailAct.start(RuntimeEnvironment.getApplication(), Diet.rps(recipeId, 0), 0, "p1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecipeDetailAct act = Robolectric.buildActivity(RecipeDetailAct.class, intent).setup().get();
        Diet.idle(10);
        return act;
    }
}
