/*
 * Checks that AfTracker.sendEvents logs the sign-up event first and logs the retention event only
 * once the stored sign-up time is a day old, each kept in its own PreferenceStore flag. The test
 * forces the SDK running and a conversion received, clears both flags and calls sendEvents. It
 * then shifts the sign-up time back 24 hours and calls sendEvents again, and afterwards restores
 * the two static flags it saved.
 */
package analytics.tracking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;

import identifier.IdentifierProvider;

import org.junit.Test;
import org.junit.runner.RunWith;

import support.PreferenceStore;

/** J72: AppsFlyer's sign-up and day-2 retention events, each kept under its own flag. */
@RunWith(AppTestRunner.class)
public class AfTrackerTest {

    @Test
    public void signUpIsLoggedOnceAndTheRetentionEventOnTheDayAfterIt() throws Exception {
        AppLauncher.launch();
        AnalyticsServer.settle();
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(IdentifierProvider.isValidId(IdentifierProvider.INSTANCE.getId()));
        boolean wasStopped = AnalyticsSdk.stopped;
        boolean hadConversion = AfTracker.conversionReceived;
        try {
            AnalyticsSdk.stopped = false;
            AfTracker.conversionReceived = true;
            AfTracker.signUpSent = false;
            AfTracker.retentionSent = false;
            // Removing both flags makes the first call behave as on a fresh install.
            PreferenceStore.remove("af_sign_up");
            PreferenceStore.remove("af_day2_retention");

            AfTracker.sendEvents(context);                       // sign-up today: no retention yet
            assertTrue(PreferenceStore.getFlag("af_sign_up"));
            assertFalse(PreferenceStore.getFlag("af_day2_retention"));

            // 86,400,000 ms is 24 hours, so moving the stored sign-up time back by that much puts
            // the next call on the day after the sign-up.
            PreferenceStore.putLong("af_sign_up_time", PreferenceStore.getLong("af_sign_up_time", 0) - 86_400_000L);
            AfTracker.sendEvents(context);                       // the day after the sign-up
            assertTrue(PreferenceStore.getFlag("af_day2_retention"));
            assertTrue(AfTracker.retentionSent);
        } finally {
            AnalyticsSdk.stopped = wasStopped;
            AfTracker.conversionReceived = hadConversion;
        }
    }
}
