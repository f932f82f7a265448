package com.ixlenia.athome.features.recipe.module.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.base.tooler.PrefsHelper;
import com.ixlenia.athome.features.recipe.Dao;
import com.ixlenia.athome.features.recipe.module.database.RecipeDb;
import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel;
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J43: at start the recipes and diet plans come from the server's incremental calls into rcip_db_v1. */
@RunWith(AppTestRunner.class)
public class RecipeSyncTest {

    @Test
    public void startFetchesRecipesAndPlansIntoTheDatabase() throws Exception {
        AppLauncher.launch();
        // No bundled data can be read, so the recipe check first waits its 10 s for a seeded version.
        for (int i = 0; i < 300 && (PrefsHelper.INSTANCE.getLong(RecipeDataProvider.lastRecipeVersionKey) != 4L
                || PrefsHelper.INSTANCE.getLong(RecipeDataProvider.lastPlanVersionKey) == 0L); i++) {
            Thread.sleep(100);
        }
        List<RecipeModel> recipes = Dao.call(c -> RecipeDb.INSTANCE.getRecipeMyDao().getAllRecipes(c));
        List<RecipePlanModel> plans = Dao.call(c -> RecipeDb.INSTANCE.getPlanMyDao().getAllPlan("en", c));
        assertTrue(recipes.stream().map(r -> r.recipe_id).collect(Collectors.toSet()).containsAll(Arrays.asList(5001L, 5002L, 5003L, 5004L)));
        assertTrue(plans.stream().anyMatch(p -> "rp1".equals(p.pid) && p.rls.size() == 2));
        // Each plan's total days (tdy, the plan card's "1/2") are its days.
        assertTrue(plans.stream().allMatch(p -> p.tdy == p.rls.size()));
        assertEquals(4L, PrefsHelper.INSTANCE.getLong(RecipeDataProvider.lastRecipeVersionKey));
    }
}
