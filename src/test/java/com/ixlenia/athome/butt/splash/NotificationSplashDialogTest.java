/*
 * Delivers a notification tap to a running MainActivity while the app counts as backgrounded, with
 * ad fill forced on, and checks the order of screens. The splash ad sits over the notification
 * splash dialog, and the water landing dialog waits until the ad's close control is clicked. After
 * that only the landing remains. The background flag is set by reflection on a process-wide
 * singleton, so restore resets it along with ad fill and the interstitial slot.
 */
package com.ixlenia.athome.butt.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.notification.controller.NotificationPendingIntents;
import com.ixlenia.athome.features.notification.landing.NotificationWaterLandingDialog;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** J14: opening the app from a notification shows the splash ad dialog first, then the landing. */
@RunWith(AppTestRunner.class)
public class NotificationSplashDialogTest {

    @After
    public void restore() throws Exception {
        // This runs even when the test fails, so fill and background state never carry over to
        // other tests in the same JVM.
        AdScreen.fill(false);
        inBackground(false);
        // A filled splash slot not shown is dropped; the next test's config fetch brings new ones.
        com.ixlenia.athome.myads.mgr.AdUnitRegistry2.interstitialAdSlot = new adslot.AdSlotInterstitial("");
    }

    /** The app's background state as utilcode's activity tracker sees it (shared by the JVM's tests). */
    private static void inBackground(boolean background) throws Exception {
        // Reads private members by reflection. If the class or either field is renamed, this
        // throws and fails the calling test.
        Class<?> impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        Field single = impl.getDeclaredField("INSTANCE");
        single.setAccessible(true);
        Field flag = impl.getDeclaredField("mIsBackground");
        flag.setAccessible(true);
        // Passing null to get reads the static INSTANCE, so the flag is set on that one shared
        // object.
        flag.setBoolean(single.get(null), background);
    }

    private static boolean showing(FragmentManager fm, Class<?> type) {
        // Only fragments currently added to this manager are seen, so a dismissed dialog counts as
        // not showing.
        return fm.getFragments().stream().anyMatch(type::isInstance);
    }

    @Test
    public void notificationOpenShowsSplashAdThenLanding() throws Exception {
        // First open keeps the launch itself from showing a splash ad, so any ad seen later comes
        // from the notification path.
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        MainActivity main = AppLauncher.launch();
        AdScreen.awaitAdConfig();
        AdScreen.fill(true);
        // The app is in the background; the user taps the water reminder.
        inBackground(true);
        // Robolectric keeps the intent inside the PendingIntent, and getSavedIntent pulls it out.
        // This delivers exactly the intent the notification would fire.
        Intent tap = shadowOf(NotificationPendingIntents.INSTANCE
                .createLandingPendingIntent(RuntimeEnvironment.getApplication(), 10013)).getSavedIntent();
        // onNewIntent is protected, so it is called reflectively on the live activity. The
        // background flag is cleared right after, so only this intent handling sees the app as
        // backgrounded.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "onNewIntent", ClassParameter.from(Intent.class, tap));
        inBackground(false);
        FragmentManager fm = main.getSupportFragmentManager();

        View close = AdScreen.awaitCloseControl(main);
        assertNotNull("splash ad shown", close);
        assertTrue("over the notification splash", showing(fm, NotificationSplashDialog.class));
        assertFalse("landing waits for the ad", showing(fm, NotificationWaterLandingDialog.class));

        close.performClick();
        // Polls up to 100 idle rounds for the landing to appear. The assertion below then reports
        // whether it did.
        for (int i = 0; i < 100 && !showing(fm, NotificationWaterLandingDialog.class); i++) AdScreen.idle();
        assertTrue("landing after the ad", showing(fm, NotificationWaterLandingDialog.class));
        assertFalse(showing(fm, NotificationSplashDialog.class));
        // closeControl returns null once the ad is gone, confirming no ad is left on screen.
        assertNull(AdScreen.closeControl(main));
    }
}
