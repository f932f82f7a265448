/*
 * Test helpers for the diet screens. openTab finds the tab host anywhere in MainActivity's
 * fragment tree with find, selects the second bottom-navigation item, and idles the main looper
 * until the diet tab has a child page. openHome saves weights and recalculates nutrition before
 * launching, so the home has targets to show. seedPlan writes two recipes and a two-day plan
 * through the DAOs; Dao.call makes each insert blocking. recipe, rps and day build the rows with
 * fixed values that the tests assert on.
 */
package com.ixlenia.athome.features.recipe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.butt.home.RecipeTabFragment;
import com.ixlenia.athome.features.assemble.AssembleFragment;
import com.ixlenia.athome.features.recipe.module.database.RecipeDb;
import com.ixlenia.athome.features.recipe.module.database.model.PlanDayModel;
import com.ixlenia.athome.features.recipe.module.database.model.RecipeFoodModel;
import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel;
import com.ixlenia.athome.features.recipe.module.database.model.RecipeNutritionsModel;
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel;
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel;
import com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test steps shared by the diet tests: open the Diet tab as a user does, seed rows through the app's DAOs. */
public final class Diet {
    private Diet() {}

    /** Switches MainActivity's tab page to Diet and returns the page the diet tab shows. */
    public static Fragment openTab(MainActivity main) throws InterruptedException {
        AssembleFragment tabs = (AssembleFragment) find(main.getSupportFragmentManager(), AssembleFragment.class);
        BottomNavigationView nav = tabs.requireView().findViewById(R.id.bottom_navigation);
        // Index 1 is the second menu entry. Setting the selected id runs the navigation's
        // selection handling as a tap would.
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        Fragment page = null;
        // Allows up to 50 idle turns and stops as soon as a page appears. If none appears, null is
        // returned.
        for (int i = 0; i < 50 && page == null; i++) {
            AppLauncher.idle();
            Fragment tab = find(main.getSupportFragmentManager(), RecipeTabFragment.class);
            // The tab can exist before it is added, or before its child page is attached, so both
            // are checked.
            if (tab != null && tab.isAdded() && !tab.getChildFragmentManager().getFragments().isEmpty()) {
                page = tab.getChildFragmentManager().getFragments().get(0);
            }
        }
        // Five more idle turns let the page run its queued main-thread work before the caller
        // reads it.
        for (int i = 0; i < 5; i++) AppLauncher.idle();
        return page;
    }

    /** Saves a diet plan (154 lb now, 160 lb target), starts the app and opens the diet home. */
    public static RecipeHomeFragment openHome() throws InterruptedException {
        RecipeTrackerVm.saveWeights(154.0, 160.0);
        // Called after saveWeights, so the targets come from the weights just saved; the diet
        // tests read 1537 kcal from them.
        RecipeTrackerVm.recalcNutrition(true);
        return (RecipeHomeFragment) openTab(AppLauncher.launch());
    }

    /** The current page of the diet tab. */
    public static Fragment page(MainActivity main) {
        Fragment tab = find(main.getSupportFragmentManager(), RecipeTabFragment.class);
        List<Fragment> children = tab.getChildFragmentManager().getFragments();
        // Takes the last child, so when a page is pushed over the first one this returns the newer
        // page. An empty list gives null.
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    /**
     * Depth-first: each fragment is tested, then its whole child tree, before the next sibling.
     * The first match in that order is returned.
     */
    public static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    public static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) AppLauncher.idle();
    }

    /** Two recipes and a two-day plan "p1" (English), as the incremental sync stores them. */
    public static void seedPlan() throws InterruptedException {
        // Oat Bowl has 300 kcal, 40 g carbs, 10 g fat and 12 g protein, the values the detail test
        // reads back.
        List<RecipeModel> recipes = Arrays.asList(recipe(9001, "Oat Bowl", 300, 40, 10, 12), recipe(9002, "Fish Plate", 500, 30, 20, 40));
        // The lambda passes Dao.call's continuation as the last argument of the suspend DAO
        // method.
        Dao.call(c -> RecipeDb.INSTANCE.getRecipeMyDao().insertRecipeData(recipes, c));
        RecipePlanModel plan = new RecipePlanModel();
        plan.pid = "p1";
        plan.pn = "Test Week";
        plan.st = "Balanced";
        plan.pd = "Two easy days.";
        plan.cvi = "plans/p1.jpg";
        // Two total days, matching the two day entries added below.
        plan.tdy = 2;
        plan.ver = 1;
        plan.ord = 1;
        plan.language = "en";
        plan.rls = new ArrayList<>();
        // Meal type 0 is the breakfast slot that the detail test records into. Recipe 9002 appears
        // on both days.
        plan.rls.add(day(1, rps(9001, 0), rps(9002, 1)));
        plan.rls.add(day(2, rps(9002, 0)));
        Dao.call(c -> RecipeDb.INSTANCE.getPlanMyDao().insertPlanData(Arrays.asList(plan), c));
    }

    public static RpsModel rps(long id, int mealType) {
        RpsModel m = new RpsModel();
        m.recipe_id = id;
        m.mealType = mealType;
        return m;
    }

    private static PlanDayModel day(int d, RpsModel... meals) {
        PlanDayModel m = new PlanDayModel();
        m.day = d;
        // Copies the meals into a growable ArrayList instead of keeping the fixed-size view
        // returned by Arrays.asList.
        m.rps = new ArrayList<>(Arrays.asList(meals));
        return m;
    }

    public static RecipeModel recipe(long id, String name, double kcal, double carb, double fat, double protein) {
        RecipeModel r = new RecipeModel();
        r.recipe_id = id;
        r.recipe_name = name;
        r.recipe_desc = name + " described";
        r.image_url = "recipes/" + id + ".jpg";
        r.cost_minutes = 10;
        r.serving_count = 1;
        r.version = 1;
        r.language = "en";
        r.nutritions = new RecipeNutritionsModel();
        r.nutritions.kcal = kcal;
        r.nutritions.carbohydrates = carb;
        r.nutritions.fat = fat;
        r.nutritions.protein = protein;
        // One ingredient and two steps, the counts the detail tests expect. The tag lists below
        // are empty rather than null.
        r.steps = Arrays.asList("Cook " + name, "Serve");
        RecipeFoodModel food = new RecipeFoodModel();
        food.food_name = "Ingredient of " + name;
        r.foods = new ArrayList<>(Arrays.asList(food));
        r.period_tags = new ArrayList<>();
        r.nutrition_tags = new ArrayList<>();
        r.classified_tags = new ArrayList<>();
        return r;
    }
}
