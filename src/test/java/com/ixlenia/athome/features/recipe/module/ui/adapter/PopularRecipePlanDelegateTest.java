/*
 * Drives the home feed from seeded data to the plan screen. It seeds a plan, saves weights and
 * recomputes the diet targets, then launches the app and finds the feed item that is a
 * RecipeDelegateModel. It lays that card out, finds the tile list nested inside it with firstList,
 * taps the tile whose pid is "p1", and checks the intent the main activity started.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.butt.home.PortalHomeFragment;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.entity.PopularItemModel;
import com.ixlenia.athome.features.recipe.module.entity.RecipeDelegateModel;
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J44: the home feed's recipe card lists the diet plans; a tile opens the plan once diet targets exist. */
@RunWith(AppTestRunner.class)
public class PopularRecipePlanDelegateTest {

    @Test
    public void homeRecipeCardOpensThePlan() throws Exception {
        Diet.seedPlan();
        // With a 154 lb target this writes 1537 kcal, as RecipeTrackerVmTest checks; both calls
        // run before the launch so the values are stored before the feed is built.
        RecipeTrackerVm.saveWeights(154.0, 160.0);
        RecipeTrackerVm.recalcNutrition(true);
        MainActivity main = AppLauncher.launch();
        PortalHomeFragment home = (PortalHomeFragment) Diet.find(main.getSupportFragmentManager(), PortalHomeFragment.class);
        RecyclerView feed = home.getBinding().recyclerView;
        MultiTypeAdapter adapter = (MultiTypeAdapter) feed.getAdapter();
        // If several items match, the last index wins; card stays -1 when the feed holds no recipe
        // card.
        int card = -1;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i) instanceof RecipeDelegateModel) card = i;
        }
        // Robolectric does not lay views out by itself, so the test scrolls, idles, then measures
        // and lays out a 6000 px tall feed so the card gets a bound holder.
        feed.scrollToPosition(card);
        Diet.idle(5);
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(card);
        assertNotNull(holder);
        assertEquals("Diet plans", ((android.widget.TextView) holder.itemView.findViewById(com.ixlenia.athome.R.id.textView)).getText().toString());
        RecyclerView tiles = firstList(holder.itemView);
        // Up to 30 idle rounds, stopping once the tile list has an adapter with at least one item.
        for (int i = 0; i < 30 && (tiles.getAdapter() == null || tiles.getAdapter().getItemCount() == 0); i++) Diet.idle(1);
        PopularItemAdapter tileAdapter = (PopularItemAdapter) tiles.getAdapter();
        // p1 stays -1 if no tile carries the pid "p1".
        int p1 = -1;
        for (int i = 0; i < tileAdapter.getData().size(); i++) {
            if ("p1".equals(((PopularItemModel) tileAdapter.getData().get(i)).getPid())) p1 = i;
        }
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 3000);
        tiles.findViewHolderForAdapterPosition(p1).itemView.performClick();

        // The tile starts the screen from the main activity's context, so that activity's shadow
        // holds the intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipePlanAct.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("KEY_RECIPE_MODEL"));
    }

    /**
     * Depth-first, pre-order search: it returns v itself if it is a RecyclerView, otherwise the
     * first one among its descendants in child order, or null if there is none.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
