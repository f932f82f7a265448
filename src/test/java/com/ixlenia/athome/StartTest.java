/*
 * Launches the app the way the launcher does and checks its home screen: the manifest's
 * Application is App, MainActivity hosts an AssembleFragment, its bottom navigation and ViewPager2
 * each have three entries, and choosing a menu item moves the pager to the page at that position.
 */
package com.ixlenia.athome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlenia.athome.butt.App;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.assemble.AssembleFragment;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J01, J04-J06: the app starts from the manifest, splash leads to main, three tabs switch. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToMainWithThreeSwitchableTabs() throws Exception {
        // Holds because AppTestRunner builds the application from the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        MainActivity main = AppLauncher.launch();
        AssembleFragment tabs = (AssembleFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssembleFragment).findFirst().orElse(null);
        assertNotNull("tab page attached", tabs);

        BottomNavigationView nav = tabs.requireView().findViewById(R.id.bottom_navigation);
        ViewPager2 pager = tabs.requireView().findViewById(R.id.view_pager);
        assertEquals(3, nav.getMenu().size());
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        // Going to 2 and then 1 makes each step a real change away from the current page; the idle
        // after each lets the selection reach the pager on the main looper.
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        AppLauncher.idle();
        assertEquals(2, pager.getCurrentItem());
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        AppLauncher.idle();
        assertEquals(1, pager.getCurrentItem());
    }
}
