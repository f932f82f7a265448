/*
 * Opens the app's home tab and checks its feed: the item types at the head, the first and second
 * pages of plans, and the list restored from preferences when the list request fails. It also
 * checks the back-to-top control, the back press that first shows a quiz card and then finishes,
 * and the bottom banner when ads fill. The static helpers below are shared with other home tests;
 * openHome launches the app, finds the fragment among nested fragment managers and waits for
 * plans. All waiting goes through until and idle, which alternate short real sleeps with advancing
 * Robolectric's main looper, so background loads and posted UI work both move forward.
 */
package com.ixlenia.athome.butt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.model.QuizHomeEntryItem;
import com.google.android.gms.ads.AdView;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.base.tooler.PreferenceStore;
import com.ixlenia.athome.features.quiz.dialog.QuizBottomEntryDialog;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import homeflow.HomeFlows;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;
import model.DiscoverListItem;
import model.DiscoverTitleItem;
import model.DiscoverTrendingItem;
import model.FocusAreaModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import traincards.TrainCardItem;

/** J07 home feed (items from the stand-in, paging, cached list) and J08 back card. */
@RunWith(AppTestRunner.class)
public class PortalHomeFragmentTest {

    @After
    public void serverUp() {
        // Clears the down marker set by the cached-list test so later tests get answers again.
        System.clearProperty("athome.down");
    }

    @Test
    public void feedShowsStandInItemsAndPagesOn() throws Exception {
        PortalHomeFragment home = openHome();
        List<Object> items = home.getAdapter().getItems();
        assertTrue(items.get(0) instanceof TrainCardItem);
        assertTrue(items.get(1) instanceof QuizHomeEntryItem);
        assertTrue(items.stream().anyMatch(i -> i instanceof FocusAreaModel));
        assertTrue(items.stream().anyMatch(i -> i instanceof DiscoverTrendingItem));
        assertTrue(items.stream().anyMatch(i -> i instanceof DiscoverTitleItem));
        // Page 1 holds the stand-in's first 20 plans; the 4 marked hidden are held back.
        List<String> page1 = planIds(home);
        assertEquals(16, page1.size());
        assertEquals("410001", page1.get(0));
        assertFalse(page1.contains("410003"));
        View row = row(home, firstPlanPosition(home));
        assertEquals("Quick Abs", ((TextView) row.findViewById(R.id.discover_item_title)).getText().toString());
        // J47 from the feed: the row opens the workout intro of its plan.
        row.performClick();
        Intent intro = nextStarted(home.requireActivity());
        assertEquals(TrainIntroActivity.class.getName(), intro.getComponent().getClassName());
        // The plan travels as JSON in the intent, so finding its quoted id shows the right plan
        // was opened.
        assertTrue(intro.getStringExtra("trainJson").contains("\"410001\""));

        loadMore(home);
        until(() -> planIds(home).size() > 16);
        // The second page starts at 410021, after the 20 plans of page 1, and holds four, bringing
        // the list to 16 + 4 = 20 rows.
        assertEquals(List.of("410021", "410022", "410023", "410024"), planIds(home).subList(16, 20));
        // A short page ends the paging, and the load ends.
        assertFalse(home.discoverState.getHasMore());
        // The refresh layout returns to None once the load-more footer has finished.
        until(() -> home.getBinding().refreshLayout.getState() == RefreshState.None);
    }

    /** Scrolled down, the feed shows Top; a tap on it brings the feed's first row back into view, and Top goes. */
    @Test
    public void topBringsTheFeedBackToItsStart() throws Exception {
        PortalHomeFragment home = openHome();
        RecyclerView list = home.getBinding().recyclerView;
        View top = home.getBinding().ivBackTop;
        list.scrollBy(0, 3000);
        // Row 0 having no view holder means it has scrolled out of view and been recycled.
        until(() -> top.isShown() && list.findViewHolderForAdapterPosition(0) == null);

        top.performClick();
        until(() -> list.findViewHolderForAdapterPosition(0) != null && !top.isShown());
    }

    @Test
    public void cachedListShowsWhenServerAnswersNone() throws Exception {
        openHome();
        // The first open stores the first page in preferences under this key.
        String cached = PreferenceStore.getPreferences().getString("app_discover_home_list", null);
        assertTrue("first page kept", cached != null && cached.contains("410001"));

        // With this path marked down, the second open gets no list and must rebuild the feed from
        // the stored page: the same first plan and the same 16 rows.
        System.setProperty("athome.down", "/discover/list");
        PortalHomeFragment again = openHome();
        assertEquals("410001", planIds(again).get(0));
        assertEquals(16, planIds(again).size());
    }

    @Test
    public void backShowsTheCardFirstThenLeaves() throws Exception {
        PortalHomeFragment home = openHome();
        HomeFlows.shared.get().refresh();
        // The first back press is taken by the home screen: it shows the quiz card and the
        // activity stays open.
        home.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        until(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QuizBottomEntryDialog));
        assertFalse(home.requireActivity().isFinishing());

        home.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        // The second press is not intercepted, so the activity finishes.
        assertTrue(home.requireActivity().isFinishing());
    }

    @Test
    public void withFillsTheHomeBannerShows() throws Exception {
        AdScreen.fill(true);
        // A start without a splash ad (an earlier test of the JVM may have been the first open).
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        try {
            PortalHomeFragment home = openHome();
            ViewGroup banner = home.requireActivity().findViewById(R.id.ad_banner_bottom);
            // The banner counts as shown only once it is visible, laid out with a height and
            // holding a child view.
            until(() -> banner.isShown() && banner.getHeight() > 0 && banner.getChildCount() > 0);
            assertTrue(banner.getChildAt(0) instanceof AdView);
        } finally {
            // Fills are switched off again so later tests see no ads.
            AdScreen.fill(false);
        }
    }

    // ------------------------------------------------------------------ shared with the discover tests

    /** Starts the app and returns tab 0 once its feed lists plans. */
    public static PortalHomeFragment openHome() throws Exception {
        PortalHomeFragment home = find(AppLauncher.launch().getSupportFragmentManager());
        // The launched activity can be ready before its feed has loaded, so this waits for at
        // least one plan row.
        until(() -> !planIds(home).isEmpty());
        return home;
    }

    public static List<String> planIds(PortalHomeFragment home) {
        return home.getAdapter().getItems().stream().filter(i -> i instanceof DiscoverListItem)
                .map(i -> ((DiscoverListItem) i).id).collect(Collectors.toList());
    }

    static int firstPlanPosition(PortalHomeFragment home) {
        List<Object> items = home.getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof DiscoverListItem) return i;
        // Returns -1 when the feed holds no plan rows.
        return -1;
    }

    /** The bound row of the first item of [type], scrolled into view. */
    public static View row(PortalHomeFragment home, Class<?> type) throws Exception {
        List<Object> items = home.getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) if (type.isInstance(items.get(i))) return row(home, i);
        throw new AssertionError("no " + type.getSimpleName() + " in the feed");
    }

    static View row(PortalHomeFragment home, int position) throws Exception {
        RecyclerView list = home.getBinding().recyclerView;
        list.scrollToPosition(position);
        // scrollToPosition only requests the scroll; the holder is bound after a layout pass,
        // which idling brings about.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        // A user's tap comes later than the rows' 500 ms tap guard after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen started from [from] (or from the application context its views hold). */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it took. Each getNextStartedActivity
        // call removes the intent it returns, and the activity's queue is checked before the
        // application's.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The user scrolls to the feed's end and drags it up from the middle of the screen. */
    static void loadMore(PortalHomeFragment home) throws Exception {
        home.getBinding().recyclerView.scrollToPosition(home.getAdapter().getItemCount() - 1);
        // Lets the scroll settle before the drag, so the list is at its end when the finger moves.
        idle();
        dragUp(home.requireActivity().getWindow().getDecorView());
    }

    /** The user's finger drags up 400 px from the middle of [screen]. */
    public static void dragUp(View screen) {
        long t = SystemClock.uptimeMillis();
        float x = screen.getWidth() / 2f, y = screen.getHeight() / 2f;
        // Worked numbers: 20 moves of 20 px at 16 ms steps reach 400 px above the start after 320
        // ms. The lift at 400 ms is at that same point, so the list sees one continuous upward
        // drag.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - 20 * i, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /**
     * Searches depth first through each fragment's children, because the home fragment may sit
     * inside another one; returns null when none is found.
     */
    static PortalHomeFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof PortalHomeFragment) return (PortalHomeFragment) f;
            PortalHomeFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        // Allows at most 300 rounds, each advancing the looper by 100 ms, so a condition gets
        // about 30 s of looper time before the AssertionError.
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) return;
            idle();
        }
        throw new AssertionError("condition not met in time");
    }

    public static void idle() throws InterruptedException {
        // The real sleep gives background threads a chance to run; idleFor then moves
        // Robolectric's clock forward and runs each main-thread task that falls due.
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
