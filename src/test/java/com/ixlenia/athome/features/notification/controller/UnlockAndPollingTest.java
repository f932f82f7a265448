/*
 * Checks two reminder paths while the app is flagged as in the background before each test. At
 * local hour 7, an ACTION_USER_PRESENT broadcast must post notification 10001, whose text is one
 * of the lines of the raw recipe-titles file. At hour 12, running AppStateEvent(6) must post
 * notification 10002, whose text contains the water body string. Each posted notification's
 * content intent must carry its own id as landing_notification_id. tearDown clears the background
 * flag and calls restoreTimeZone.
 */
package com.ixlenia.athome.features.notification.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import app.dispatch.AppStateEvent;
import com.blankj.utilcode.util.ResourceUtils;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J64 unlock receiver (recipe reminder, J59) and J60 water reminder from the 60 s polling task. */
@RunWith(AppTestRunner.class)
public class UnlockAndPollingTest {

    @Before
    public void setUp() throws Exception {
        Notifications.clearSendRecords();
        Notifications.appInBackground(true);
    }

    @After
    public void tearDown() throws Exception {
        Notifications.appInBackground(false);
        Notifications.restoreTimeZone();
    }

    @Test
    public void unlockInTheMorningPostsRecipeReminderLandingOnDiet() throws Exception {
        Notifications.atLocalHour(7);
        // The broadcast is sent through the application itself, so it reaches whatever the app has
        // registered for ACTION_USER_PRESENT.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));

        Notification n = Notifications.posted(10001);
        assertNotNull("recipe reminder posted on unlock", n);
        String title = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Membership in the whole list is checked, so the assertion holds whichever title was
        // chosen.
        assertTrue(title, ResourceUtils.readRaw2List(R.raw.file_txt_recipe_titles).contains(title));
        assertEquals(10001, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("landing_notification_id", -1));
    }

    @Test
    public void pollingAtNoonPostsWaterReminder() throws Exception {
        Notifications.atLocalHour(12);
        // Calling run() directly performs one pass of the event on the test thread, without
        // waiting out any polling period.
        new AppStateEvent(6).run();

        Notification n = Notifications.posted(10002);
        assertNotNull("water reminder posted by polling", n);
        String text = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.contains(RuntimeEnvironment.getApplication().getString(R.string.notification_water_body)));
        assertEquals(10002, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("landing_notification_id", -1));
    }
}
