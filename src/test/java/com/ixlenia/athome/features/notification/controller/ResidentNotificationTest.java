/*
 * Calls NotificationController.triggerBothNotification with the UNLOCK trigger at local hour 3. It
 * then checks that the notifications looked up by ids 10009 and 10013 were both posted on
 * resident_notification_channel. setUp clears the send records before each test so that posted()
 * cannot find a notification left by an earlier test, and tearDown calls restoreTimeZone
 * afterwards.
 */
package com.ixlenia.athome.features.notification.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import com.ixlenia.athome.AppTestRunner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J63: every trigger refreshes the persistent menu and water notifications on their channel. */
@RunWith(AppTestRunner.class)
public class ResidentNotificationTest {

    @Before
    public void setUp() throws Exception {
        Notifications.clearSendRecords();
    }

    @After
    public void tearDown() {
        Notifications.restoreTimeZone();
    }

    @Test
    public void triggerPostsMenuAndWaterStatsAsSilentResidentNotifications() throws Exception {
        Notifications.atLocalHour(3);
        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.UNLOCK);

        Notification menu = Notifications.posted(10009);
        Notification drink = Notifications.posted(10013);
        assertNotNull("menu posted", menu);
        assertNotNull("water stats posted", drink);
        assertEquals("resident_notification_channel", menu.getChannelId());
        assertEquals("resident_notification_channel", drink.getChannelId());
        // The water notification's content intent must carry its own id as
        // landing_notification_id; -1 is the default for a missing extra, so a missing extra fails
        // the check.
        assertEquals(10013, org.robolectric.Shadows.shadowOf(drink.contentIntent).getSavedIntent()
                .getIntExtra("landing_notification_id", -1));
    }
}
