package com.ixlenia.athome.butt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.mediation.AdFactoryBase;
import ads.mediation.AdGlobals;
import ads.mediation.AdMobBanner;
import ads.mediation.BannerAdAdapter;
import ads.mediation.BannerUnitTest;
import analytics.tracking.ForegroundTracker;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.myads.mgr.AdSessionState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import android.app.Activity;

/** J71: the mediation's cached ads pause when the app goes to the background and resume on its return. */
@RunWith(AppTestRunner.class)
public class AdLifecycleCallbacksTest {

    private int activityCount;
    private boolean sessionActive;

    /** The tracker is one per process and counts the screens earlier tests left started: from none. */
    @Before
    public void noScreenStarted() {
        ForegroundTracker tracker = ForegroundTracker.INSTANCE;
        activityCount = tracker.activityCount;
        sessionActive = tracker.sessionActive;
        tracker.activityCount = 0;
        tracker.sessionActive = false;
    }

    /** No fills again; what the return's reloads filled goes with the banners. */
    @After
    public void noFillAgain() {
        AdScreen.fill(false);
        BannerUnitTest.forget();
        ForegroundTracker.INSTANCE.activityCount = activityCount;
        ForegroundTracker.INSTANCE.sessionActive = sessionActive;
    }

    /** Every screen of the app stops: the app is in the background. */
    static void toBackground() {
        for (ActivityController<? extends Activity> screen : AppLauncher.started) screen.pause().stop();
    }

    /** The main screen comes back. */
    static void toForeground() {
        AppLauncher.started.get(AppLauncher.started.size() - 1).restart().resume();
    }

    @Test
    public void backgroundPausesTheCachedBannerAndTheReturnReplacesAnExpiredOne() throws Exception {
        AppLauncher.launch();
        BannerUnitTest.forget();
        System.setProperty("athome.ads.noFill", "pangle,tradplus,anythink,facebook");
        AdFactoryBase factory = BannerUnitTest.loadBanner();
        BannerAdAdapter unit = (BannerAdAdapter) factory.cache.getValid(BannerUnitTest.PLACEMENT);
        assertNotNull(unit);
        AdSessionState.getInstance().loadCount.set(3);

        toBackground();
        assertFalse(ForegroundTracker.INSTANCE.sessionActive);
        assertTrue(AdGlobals.timeLimited);
        assertEquals(0, AdSessionState.getInstance().loadCount.get());
        // Paused, not dropped: back in the foreground the same banner is there.
        toForeground();
        BannerUnitTest.awaitLoaded(factory);
        assertFalse(AdGlobals.timeLimited);
        assertSame(unit, factory.cache.getValid(BannerUnitTest.PLACEMENT));

        // A banner that expired while the app was away goes on the return, and a new one loads.
        toBackground();
        unit.setLastShowTime(System.currentTimeMillis() - unit.getTtl());
        toForeground();
        BannerUnitTest.awaitLoaded(factory);
        BannerAdAdapter fresh = (BannerAdAdapter) factory.cache.getValid(BannerUnitTest.PLACEMENT);
        assertNotNull(fresh);
        assertNotSame(unit, fresh);
        assertTrue(fresh.banner instanceof AdMobBanner);
        assertEquals(null, unit.banner);
    }
}
