/*
 * Builds SplashActivity straight from an intent carrying the stored first-open flag and the
 * KEY_FROM_BACK extra, and checks three outcomes. A first open starts MainActivity with
 * isFirstOpen and clears the stored flag. A return from the background only finishes. The back key
 * is consumed.
 */
package com.ixlenia.athome.butt.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.butt.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The splash's own rules: first open, reopening from the background, the back key. */
@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    /**
     * The flag is stored before building because setup() runs the whole create-to-resume path,
     * where the splash reads it.
     */
    private static SplashActivity open(boolean firstOpen, boolean fromBack) {
        AdConfigHelper.INSTANCE.setFirstOpen(firstOpen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("KEY_FROM_BACK", fromBack);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void firstOpenGoesStraightToMainAndHandsTheFlagOnOnce() {
        SplashActivity splash = open(true, false);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFirstOpen", false));
        assertTrue(splash.isFinishing());
        // The flag is used up: it is handed to MainActivity through the extra and reset, so the
        // next open is not treated as a first one.
        assertFalse(AdConfigHelper.INSTANCE.isFirstOpen());
    }

    @Test
    public void fromBackgroundOnlyFinishes() {
        SplashActivity splash = open(true, true);
        // The first-open flag is set here too, yet KEY_FROM_BACK decides the outcome: nothing is
        // started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backKeyDownIsSwallowed() {
        SplashActivity splash = open(false, false);
        // Returning true means the event was handled, so the system takes no back action.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
