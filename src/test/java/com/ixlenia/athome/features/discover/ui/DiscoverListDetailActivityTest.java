/*
 * Follows a tap path through the home feed. The trending row's first collection tile opens
 * DiscoverListDetailActivity, and a plan row there opens TrainIntroActivity.
 * PortalHomeFragmentTest's helpers open the home, find a feed row by item type, wait with until,
 * and read the next started intent. SelectedItemStore carries the chosen collection between the
 * two screens, so its id is checked before the list activity is built.
 */
package com.ixlenia.athome.features.discover.ui;

import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.nextStarted;
import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.openHome;
import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.row;
import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.home.PortalHomeFragment;
import com.ixlenia.athome.features.discover.controller.SelectedItemStore;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;
import model.DiscoverTrendingItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J46 editor's-choice list: a collection of the feed opens its list; a row opens its plan (J47). */
@RunWith(AppTestRunner.class)
public class DiscoverListDetailActivityTest {

    @Test
    public void collectionOpensItsListAndARowItsPlan() throws Exception {
        PortalHomeFragment home = openHome();
        RecyclerView collections = row(home, DiscoverTrendingItem.class).findViewById(R.id.rv_trending);
        // Waits for both tiles and a bound holder at position 0, because the nested list is laid
        // out after the feed row itself.
        until(() -> collections.getAdapter().getItemCount() == 2 && collections.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder first = collections.findViewHolderForAdapterPosition(0);
        assertEquals("Editor's choice", ((TextView) first.itemView.findViewById(R.id.tv_item_title)).getText().toString());
        // The tapped area is the tile the user sees (its title inside).
        assertNotNull(first.itemView.findViewById(R.id.cl_item_content).findViewById(R.id.tv_item_title));
        assertNotNull(((ImageView) first.itemView.findViewById(R.id.iv_trending_badge)).getDrawable());
        // The click goes to cl_item_content rather than the whole itemView, which is the area
        // checked just above.
        first.itemView.findViewById(R.id.cl_item_content).performClick();

        Intent started = nextStarted(home.requireActivity());
        assertEquals(DiscoverListDetailActivity.class.getName(), started.getComponent().getClassName());
        // The selection is checked right after the click, before the list activity exists.
        assertEquals(1, SelectedItemStore.selected.getId());
        // Built from the captured intent, so the activity gets exactly the extras the tile passed.
        DiscoverListDetailActivity list = Robolectric.buildActivity(DiscoverListDetailActivity.class, started).setup().get();
        RecyclerView rows = list.getBinding().u;
        assertEquals("Editor's choice", list.getBinding().w.getTitle().toString());
        // Its four plans and, with ad unit 1112 on, an ad row after the third.
        assertEquals(5, rows.getAdapter().getItemCount());
        // Position 1 holds the second plan. Waiting for its holder plus a further second of idle
        // time lets its title binding finish before it is read.
        until(() -> rows.findViewHolderForAdapterPosition(1) != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("Quick Abs", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.discover_item_title)).getText().toString());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intro = nextStarted(list);
        assertEquals(TrainIntroActivity.class.getName(), intro.getComponent().getClassName());
        // The plan's id appears quoted inside the serialized trainJson extra, so a contains check
        // on it confirms which plan was opened.
        assertTrue(intro.getStringExtra("trainJson").contains("\"410001\""));
    }
}
