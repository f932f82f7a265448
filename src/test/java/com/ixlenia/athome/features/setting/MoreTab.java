/*
 * Test helper that opens the app's More tab and returns the main activity together with its
 * MeHomeFragment page. open launches the app, selects the third bottom-navigation item in
 * AssembleFragment, idles, and then searches breadth-first through the activity's fragments and
 * every child fragment manager for the page. idle interleaves short real sleeps with simulated
 * main-looper time, and clickRow lays a list out and clicks the row whose label matches.
 */
package com.ixlenia.athome.features.setting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.assemble.AssembleFragment;
import java.time.Duration;

/** Test helper: starts the app, opens the More tab and gives its page. */
final class MoreTab {
    final MainActivity main;
    final MeHomeFragment page;

    private MoreTab(MainActivity main, MeHomeFragment page) {
        this.main = main;
        this.page = page;
    }

    static MoreTab open() throws InterruptedException {
        MainActivity main = AppLauncher.launch();
        AssembleFragment tabs = (AssembleFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssembleFragment).findFirst().get();
        BottomNavigationView nav = tabs.requireView().findViewById(R.id.bottom_navigation);
        // Index 2 is the third menu item, the More tab.
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        idle(5);
        // Breadth-first over nested fragment managers; a MeHomeFragment without a view is skipped,
        // since a page whose view has not been created cannot be driven.
        java.util.ArrayDeque<Fragment> all = new java.util.ArrayDeque<>(main.getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            Fragment f = all.poll();
            if (f instanceof MeHomeFragment && f.getView() != null) return new MoreTab(main, (MeHomeFragment) f);
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("More tab page not attached");
    }

    /** Runs background work and the main looper for n times 100 ms. */
    static void idle(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            // The real sleep lets background threads progress while the paused main looper stays
            // put; idle(10) gives 1 s of looper time for about 200 ms of wall time.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lays the list out and clicks the row whose name is the given text. */
    static void clickRow(RecyclerView list, String name) {
        // An exact 480 px width and up to 4000 px of height let most rows bind; only rows that are
        // laid out can be matched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView label = row.findViewById(R.id.tvName);
            // contentEquals compares the label's CharSequence with the name exactly, so a partial
            // or differently cased name finds nothing and the AssertionError below is thrown.
            if (label != null && name.contentEquals(label.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
