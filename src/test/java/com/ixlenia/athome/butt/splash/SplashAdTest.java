/*
 * Simulates a second launch. reopen runs a first-open splash to fetch the ad config and drains the
 * activities it started. It then clears first open and the session's loaded flag and builds a
 * fresh splash. With fill on, MainActivity must wait until the ad's close control is clicked. With
 * fill off, the splash moves on to MainActivity by itself. awaitNext polls because the ad path
 * completes asynchronously.
 */
package com.ixlenia.athome.butt.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.myads.mgr.AdSessionState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J04: a reopened app's splash shows the splash ad, and main comes once it is closed or none fills. */
@RunWith(AppTestRunner.class)
public class SplashAdTest {

    @After
    public void noFillAgain() {
        // Restores no fill and first open, so other tests start from the first-open path.
        AdScreen.fill(false);
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        // A filled splash slot not shown is dropped; the next test's config fetch brings new ones.
        com.ixlenia.athome.myads.mgr.AdUnitRegistry2.interstitialAdSlot = new adslot.AdSlotInterstitial("");
    }

    private static ActivityController<SplashActivity> reopen() throws InterruptedException {
        // The first open goes straight to main; its first screen opens the consent gate, and the
        // ad-unit config arrives.
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AdScreen.awaitAdConfig();
        // Empties the application's queue of started activities. Otherwise the first splash's
        // MainActivity intent could be taken for the reopened splash's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        AdConfigHelper.INSTANCE.setFirstOpen(false);
        // Resetting isLoaded keeps the reopened splash from inheriting the state the first splash
        // left in the session holder.
        AdSessionState.SessionHolder.getInstance().isLoaded.set(false);
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup();
    }

    private static Intent awaitNext(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        // Up to 300 rounds of idling plus a 10 ms sleep, about 3 seconds, lets background ad
        // callbacks land. It returns null if nothing starts in that time.
        for (int i = 0; i < 300 && next == null; i++) {
            AdScreen.idle();
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void splashAdShownAndClosedLeadsToMain() throws Exception {
        AdScreen.fill(true);
        SplashActivity splash = reopen().get();
        View close = AdScreen.awaitCloseControl(splash);
        assertNotNull("splash ad shown", close);
        // Checked before the click: while the ad is up, no activity has been started.
        assertNull("main waits for the ad", shadowOf(splash).getNextStartedActivity());
        close.performClick();
        Intent next = awaitNext(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AdScreen.closeControl(splash));
    }

    @Test
    public void noFillGoesOnToMain() throws Exception {
        AdScreen.fill(false);
        SplashActivity splash = reopen().get();
        Intent next = awaitNext(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AdScreen.closeControl(splash));
    }
}
