/*
 * Exercises DiscoverSinglePlanActivity, the per-part plan list, reached from the home feed's
 * focus-area card or built directly with a planType extra. Each test calls openHome first so the
 * app is running, then builds the page from an intent and waits for linearContainer to fill. The
 * cases cover the card-to-list-to-intro path, the back control's contrast and exit, and an unknown
 * part that leaves page 1 empty. They also cover cached rows shown while the athome.down system
 * property marks the list endpoint down, and pull-up paging. titles collects row titles in order
 * for comparison.
 */
package com.ixlenia.athome.features.discover.ui;

import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.dragUp;
import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.nextStarted;
import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.openHome;
import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.row;
import static com.ixlenia.athome.butt.home.PortalHomeFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.home.PortalHomeFragment;
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.util.ArrayList;
import java.util.List;
import model.FocusAreaModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J45 focus-area plans and J47 a plan row opening its workout intro. */
@RunWith(AppTestRunner.class)
public class DiscoverSinglePlanActivityTest {

    @Test
    public void focusAreaListsItsPlansAndARowOpensItsPlan() throws Exception {
        PortalHomeFragment home = openHome();
        ViewGroup card = row(home, FocusAreaModel.class).findViewById(R.id.plan_zero_card);
        // The card names the part it opens, beside its arrow.
        assertEquals("Butt", ((TextView) ((ViewGroup) card.getChildAt(0)).getChildAt(0)).getText().toString());
        assertNotNull(((ImageView) card.findViewById(R.id.arrow_one)).getDrawable());
        card.performClick();
        Intent started = nextStarted(home.requireActivity());
        assertEquals(DiscoverSinglePlanActivity.class.getName(), started.getComponent().getClassName());
        // planType 0 is what this card passes. The other tests build intents with other values
        // directly.
        assertEquals(0, started.getIntExtra("planType", -1));

        DiscoverSinglePlanActivity page = Robolectric.buildActivity(DiscoverSinglePlanActivity.class, started).setup().get();
        // Rows are added only after the page's load returns, so the count is polled. The extra
        // second of idle time lets row binding finish before titles are read.
        until(() -> page.getBinding().linearContainer.getChildCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Part 0 ("ass"): the stand-in's six, less the one marked hidden.
        assertEquals(List.of("Glute Wake-up", "Round and Strong", "Hip Hinge Basics", "Side Glute Burn", "Bridge Hold"),
                titles(page.getBinding().linearContainer));
        // A row's difficulty reads as its plan's level (its intro's label below), with its level marks.
        View second = page.getBinding().linearContainer.getChildAt(1);
        assertEquals("Intermediate", ((TextView) second.findViewById(R.id.discover_item_place)).getText().toString());
        // A drawable on level_2 shows the second level mark is drawn for this row.
        assertNotNull(((ImageView) second.findViewById(R.id.discover_item_level_2)).getDrawable());

        // J47: the row opens the workout intro of the plan it names.
        page.getBinding().linearContainer.getChildAt(1).performClick();
        Intent intro = nextStarted(page);
        assertEquals(TrainIntroActivity.class.getName(), intro.getComponent().getClassName());
        // The quoted id in the trainJson extra identifies the plan the tapped row named.
        assertTrue(intro.getStringExtra("trainJson").contains("\"410005\""));

        // its intro shows the plan's title, level label, target, tips and coach
        TrainIntroActivity page2 = Robolectric.buildActivity(TrainIntroActivity.class, intro).setup().get();
        // the tips and the coach row are filled in two steps
        until(() -> page2.getBinding().readMoreText.length() > 0 && page2.getBinding().upEnter.titleText.length() > 0);
        // The five fields are compared as one list, so a failure prints all of them at once.
        TrainActivityIntroBinding b = page2.getBinding();
        assertEquals(List.of("Round and Strong", "Intermediate", "Glutes", "Shape and strengthen your glutes.", "Coach Anna"),
                List.of(b.twelfthText.getText().toString(), b.tenthText.getText().toString(), b.eleventhText.getText().toString(),
                        b.readMoreText.getText().toString(), b.upEnter.titleText.getText().toString()));
        assertNotNull(b.upEnter.arrowImage.getDrawable());
        // a one-day plan: its start shows, no day picker's calendar or day number
        until(b.sixthFrame::isShown);
        // Both the calendar image and the day number must be hidden; either one being shown fails
        // the check.
        assertFalse(b.secondImage.isShown() || b.fifthText.isShown());
    }

    @Test
    public void backShowsOnTheHeaderAndLeavesThePage() throws Exception {
        openHome();
        Intent abs = new Intent(RuntimeEnvironment.getApplication(), DiscoverSinglePlanActivity.class).putExtra("planType", 1);
        DiscoverSinglePlanActivity page = Robolectric.buildActivity(DiscoverSinglePlanActivity.class, abs).setup().get();
        // Both the navigation icon and the header are cast to GradientDrawable, so a different
        // drawable type makes the cast throw. getDefaultColor reads each one's base color.
        int back = ((GradientDrawable) page.getBinding().toolbar.getNavigationIcon()).getColor().getDefaultColor();
        int header = ((GradientDrawable) page.getBinding().imageView.getDrawable()).getColor().getDefaultColor();
        // Requires a contrast ratio of at least 3. For example, white on black gives 21 and
        // passes, while two equal colors give 1 and fail.
        assertTrue(ColorUtils.calculateContrast(back, header) >= 3);
        // The toolbar's first child is clicked as the back control, and the activity must then
        // finish.
        page.getBinding().toolbar.getChildAt(0).performClick();
        until(page::isFinishing);
    }

    @Test
    public void unknownPartShowsNothingAndPageStaysOnFailure() throws Exception {
        openHome();
        // planType 7 stands for a part with no plans, used to check that the page survives a
        // failed request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoverSinglePlanActivity.class).putExtra("planType", 7);
        DiscoverSinglePlanActivity page = Robolectric.buildActivity(DiscoverSinglePlanActivity.class, intent).setup().get();
        // Uses a fixed 20 idle rounds instead of until, because nothing is expected to change. The
        // checks below confirm nothing was added.
        for (int i = 0; i < 20; i++) com.ixlenia.athome.butt.home.PortalHomeFragmentTest.idle();
        // The server refuses an empty part: the request fails, no rows, page 1 kept.
        assertEquals(0, page.getBinding().linearContainer.getChildCount());
        // getPage stays at 1, so a failed request does not advance paging.
        assertEquals(1, page.getPage());
    }

    @Test
    public void partPageShowsItsCachedPlansWhenTheServerIsDown() throws Exception {
        openHome();
        Intent legs = new Intent(RuntimeEnvironment.getApplication(), DiscoverSinglePlanActivity.class).putExtra("planType", 3);
        // The first visit loads from the server, and its rows are what the offline visit below
        // must reproduce.
        DiscoverSinglePlanActivity first = Robolectric.buildActivity(DiscoverSinglePlanActivity.class, legs).setup().get();
        until(() -> first.getBinding().linearContainer.getChildCount() > 0);
        List<String> shown = titles(first.getBinding().linearContainer);
        assertEquals("Leg Day Lite", shown.get(0));

        // The property marks this path as down for the whole process. The finally clears it even
        // when an assertion fails, so later tests reach the endpoint again.
        System.setProperty("athome.down", "/discover/partPlan/list");
        try {
            DiscoverSinglePlanActivity offline = Robolectric.buildActivity(DiscoverSinglePlanActivity.class, legs).setup().get();
            until(() -> offline.getBinding().linearContainer.getChildCount() > 0);
            // The offline visit must show the same titles in the same order as the online one.
            assertEquals(shown, titles(offline.getBinding().linearContainer));
        } finally {
            System.clearProperty("athome.down");
        }
    }

    @Test
    public void pullingUpAtTheListsEndLoadsTheNextPage() throws Exception {
        openHome();
        Intent butt = new Intent(RuntimeEnvironment.getApplication(), DiscoverSinglePlanActivity.class).putExtra("planType", 0);
        DiscoverSinglePlanActivity page = Robolectric.buildActivity(DiscoverSinglePlanActivity.class, butt).setup().get();
        until(() -> page.getBinding().linearContainer.getChildCount() > 0);
        // Scrolling to the bottom first makes the drag count as a pull at the list's end rather
        // than an ordinary scroll.
        page.getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
        // dragUp on the decor view plays an upward drag across the whole window.
        dragUp(page.getWindow().getDecorView());
        // The load of page 2 ran and ended (part 0's six plans fill page 1 alone).
        until(() -> page.getPage() == 2 && page.getBinding().refreshLayout.getState() == RefreshState.None);
    }

    /**
     * Skips any child with no discover_item_title view, so the result lists only titled rows, in
     * on-screen order.
     */
    static List<String> titles(ViewGroup rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.discover_item_title);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

}
