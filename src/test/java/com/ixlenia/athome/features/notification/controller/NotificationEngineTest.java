/*
 * Checks the engine end to end for the evening background case. The test clears the send records,
 * marks the app as in the background and sets the local hour to 18. It then calls onBackground
 * directly and inspects the notification posted under 10000: its text, its channel and the intent
 * saved in its content PendingIntent. tearDown restores the foreground state and the default time
 * zone, both of which are JVM-wide.
 */
package com.ixlenia.athome.features.notification.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import com.blankj.utilcode.util.ResourceUtils;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.home.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J58/J59: the engine picks the due reminder and posts it with its landing intent. */
@RunWith(AppTestRunner.class)
public class NotificationEngineTest {

    @Before
    public void setUp() throws Exception {
        // Without clearing, caps and intervals recorded by earlier tests could block this send.
        Notifications.clearSendRecords();
        Notifications.appInBackground(true);
    }

    @After
    public void tearDown() throws Exception {
        Notifications.appInBackground(false);
        Notifications.restoreTimeZone();
    }

    @Test
    public void goingToBackgroundInTheEveningPostsSportReminderThatLandsOnHome() throws Exception {
        // Shifts the default zone so the local hour reads 18 whatever the UTC hour is; at 10 UTC
        // the zone becomes GMT+08:00.
        Notifications.atLocalHour(18);
        // The callback is invoked directly with a null argument.
        new BackgroundTrackingCallbacks().onBackground(null);

        // posted waits up to about 10 s and returns null when nothing appears under that id.
        Notification n = Notifications.posted(10000);
        assertNotNull("sport reminder posted", n);
        String title = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text must be one line of the raw sport titles list, and it doubles as the failure
        // message.
        assertTrue(title, ResourceUtils.readRaw2List(R.raw.file_txt_sport_titles).contains(title));
        assertEquals("general_notification_channel", n.getChannelId());

        Intent landing = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), landing.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check.
        assertEquals(10000, landing.getIntExtra("landing_notification_id", -1));
        assertTrue(landing.getBooleanExtra("push_entry", false));
    }
}
