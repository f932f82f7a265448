package com.ixlenia.athome.features.assemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.base.tooler.PreferenceStore;
import com.ixlenia.athome.base.tooler.PrefsHelper;
import com.ixlenia.athome.base.tooler.UserPreferences;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;
import com.ixlenia.athome.myads.mgr.MyAdController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J70: changing tabs shows the tab's interstitial; the page changes whether one fills or not. */
@RunWith(AppTestRunner.class)
public class TabInterstitialTest {

    @After
    public void noFillAgain() {
        AdScreen.fill(false);
    }

    /** Starts the app (first open: no splash ad), lets the ad config arrive and preloads as the app does after its splash. */
    private static MainActivity start(boolean fill) throws Exception {
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        MainActivity main = AppLauncher.launch();
        AdScreen.awaitAdConfig();
        AdScreen.fill(fill);
        MyAdController.Companion.preloadInterstitialAndNative();
        for (int i = 0; i < 20; i++) AdScreen.idle();
        return main;
    }

    private static int switchTabs(MainActivity main) throws InterruptedException {
        AssembleFragment tabs = (AssembleFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssembleFragment).findFirst().get();
        BottomNavigationView nav = tabs.requireView().findViewById(R.id.bottom_navigation);
        Thread.sleep(600);
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        AdScreen.idle();
        Thread.sleep(600); // requests under 500 ms apart are dropped (MyAdController)
        nav.setSelectedItemId(nav.getMenu().getItem(0).getItemId());
        AdScreen.idle();
        return ((ViewPager2) tabs.requireView().findViewById(R.id.view_pager)).getCurrentItem();
    }

    @Test
    public void tabChangeShowsInterstitialThatCloses() throws Exception {
        MainActivity main = start(true);
        double troas = Double.parseDouble(PrefsHelper.INSTANCE.getString("troas0_5", "0.0"));
        assertEquals(0, switchTabs(main));
        View close = AdScreen.awaitCloseControl(main);
        assertNotNull("interstitial shown on tab change", close);
        // J70: its paid revenue reached the app's revenue events (running sum per threshold).
        assertTrue(Double.parseDouble(PrefsHelper.INSTANCE.getString("troas0_5", "0.0")) > troas);
        close.performClick();
        AdScreen.idle();
        assertNull(AdScreen.closeControl(main));

        // Within 30 s of that close another tab change shows none, though an ad is loaded again.
        MyAdController.Companion.preloadInterstitialAndNative();
        for (int i = 0; i < 20; i++) AdScreen.idle();
        assertEquals(0, switchTabs(main));
        for (int i = 0; i < 10; i++) AdScreen.idle();
        assertNull("30 s spacing", AdScreen.closeControl(main));
    }

    @Test
    public void tabChangesOfAFirstSessionShowInterstitials() throws Exception {
        // A first session: no ad config yet, neither fetched nor kept from an earlier start; the
        // consent's preload runs before the config comes.
        AdUnitRegistry.adUnitResp = null;
        AdUnitRegistry.init();
        PreferenceStore.getPreferences().edit().remove(UserPreferences.INSTANCE.getAdCache().key).commit();
        AdScreen.fill(true);
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        MainActivity main = AppLauncher.launch();
        AdScreen.awaitAdConfig();
        // Each tab change after the 30 s spacing shows one; the shown one's close leaves the next loaded.
        for (int shown = 0; shown < 2; shown++) {
            for (int i = 0; i < 100 && AdUnitRegistry.interstitialLoader.cachedAd() == null; i++) AdScreen.idle();
            MyAdController.Companion.getInstance().setNextAllowedTime(0L);
            switchTabs(main);
            View close = AdScreen.awaitCloseControl(main);
            assertNotNull("interstitial " + (shown + 1), close);
            close.performClick();
            AdScreen.idle();
        }
    }

    @Test
    public void noFillLetsTheTabChange() throws Exception {
        MainActivity main = start(false);
        assertEquals(0, switchTabs(main));
        for (int i = 0; i < 10; i++) AdScreen.idle();
        assertNull(AdScreen.closeControl(main));
    }
}
