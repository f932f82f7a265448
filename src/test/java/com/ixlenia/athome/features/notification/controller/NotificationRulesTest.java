/*
 * Tests the notification engine's rules, mostly through a NotificationCandidateSelector built over
 * a single schedule and asked for candidates at a given hour. The selector is fed the test's
 * NotificationPreferences tracker, whose prefs are backdated directly to simulate elapsed time.
 * Each test starts with cleared send records, the app in the background and a fresh tracker. The
 * last three tests go through the conditions and NotificationController, reading the posted
 * notifications from the shadow manager.
 */
package com.ixlenia.athome.features.notification.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import com.ixlenia.athome.AppTestRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The engine's rules: time windows, daily caps, intervals, taps, conditions and the media fallback. */
@RunWith(AppTestRunner.class)
public class NotificationRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Created anew in setUp; tests write its prefs directly to move send times into the past.
     */
    private NotificationPreferences tracker;

    @Before
    public void setUp() throws Exception {
        Notifications.clearSendRecords();
        Notifications.appInBackground(true);
        tracker = new NotificationPreferences(app);
    }

    @After
    public void tearDown() throws Exception {
        Notifications.appInBackground(false);
        Notifications.restoreTimeZone();
    }

    /**
     * Builds a fresh selector for each call over a mutable one-item list. The filter accepts every
     * schedule, so the result depends only on the hour, the caps and the intervals.
     */
    private List<?> due(NotificationSchedule schedule, int hour) {
        NotificationCandidateSelector selector =
                new NotificationCandidateSelector(new ArrayList<>(Collections.singletonList(schedule)), tracker);
        return selector.filterCandidates(s -> true, hour);
    }

    @Test
    public void windowsAreHalfOpenAndTheDailyCapAndIntervalHoldAfterASend() {
        // Cap 1, interval 3,600,000 ms (one hour), and one window from 17 to 21.
        NotificationSchedule sport = new NotificationSchedule(NotificationType.SPORT, 1, 3_600_000L,
                Collections.singletonList(new TimeWindow(17, 21)), 2);
        // The start hour counts and the end hour does not: 17 and 20 are due, while 16 and 21 are
        // not.
        assertEquals(0, due(sport, 16).size());
        assertEquals(1, due(sport, 17).size());
        assertEquals(1, due(sport, 20).size());
        assertEquals(0, due(sport, 21).size());

        tracker.recordSent(sport);
        assertEquals("cap of 1 reached", 0, due(sport, 18).size());

        NotificationSchedule twice = new NotificationSchedule(NotificationType.SPORT, 2, 3_600_000L,
                Collections.singletonList(new TimeWindow(17, 21)), 2);
        // A cap of 2 would allow a second send, but the hour-long interval since the send just
        // recorded still blocks it.
        assertEquals("sent under an hour ago", 0, due(twice, 18).size());
        // Backdates the last send by 3,601,000 ms, one second past the interval, so the schedule
        // is due again.
        tracker.prefs.edit().putLong(tracker.lastSendKey(NotificationType.SPORT),
                System.currentTimeMillis() - 3_601_000L).commit();
        assertEquals("an hour later", 1, due(twice, 18).size());
    }

    @Test
    public void limitedWindowsCountTheirOwnSendsAndMediaTypesShareOneInterval() {
        // The clock is set to 9 as well, matching the hour passed to due, so the send recorded
        // below counts against the 9–10 window.
        Notifications.atLocalHour(9);
        // Each window carries a limit of 1; the daily cap is 4 and the interval is 0.
        NotificationSchedule mediaQuiz = new NotificationSchedule(NotificationType.MEDIA_QUIZ, 4, 0L,
                Arrays.asList(new TimeWindow(9, 10, 1), new TimeWindow(11, 12, 1)), 2);
        assertEquals(1, due(mediaQuiz, 9).size());
        tracker.recordSent(mediaQuiz);
        assertEquals("9-10 used up", 0, due(mediaQuiz, 9).size());
        assertEquals("11-12 still open", 1, due(mediaQuiz, 11).size());
        // Both media types use one last-send key, so a send of either one starts the interval for
        // both.
        assertEquals(tracker.lastSendKey(NotificationType.MEDIA_QUIZ), tracker.lastSendKey(NotificationType.MEDIA_WATER));
    }

    @Test
    public void aTappedSportReminderIsNotSentAgainToday() {
        NotificationSchedule sport = NotificationSchedules.normalSchedules.get(0);
        assertEquals(1, due(sport, 18).size());
        // Passes the handler the same intent a tap on landing 10000 would send.
        NotificationClickHandler.handleNotificationClick(shadowOf(NotificationPendingIntents.INSTANCE
                .createLandingPendingIntent(app, 10000)).getSavedIntent());
        assertEquals(0, due(sport, 18).size());
    }

    @Test
    public void conditionsNeedPermissionBackgroundAndThreeMinutesSinceTheLastReminder() throws Exception {
        assertTrue(new ElapsedOrEnabledCondition(1).checkCondition(app, tracker));
        Notifications.manager().setNotificationsEnabled(false);
        // The shadow manager's switch stands for the notification permission; it is turned back on
        // so the later checks see it enabled.
        assertFalse("permission off", new ElapsedOrEnabledCondition(1).checkCondition(app, tracker));
        Notifications.manager().setNotificationsEnabled(true);

        assertTrue(new ContextCheckCondition().checkCondition(app, tracker));
        Notifications.appInBackground(false);
        assertFalse("app in front", new ContextCheckCondition().checkCondition(app, tracker));

        assertTrue("nothing sent yet", new IntervalCondition().checkCondition(app, tracker));
        // A dispatch 60 s ago fails the three-minute rule; 181 s is one second past 180,000 ms, so
        // it passes.
        tracker.prefs.edit().putLong(tracker.lastDispatchKey, System.currentTimeMillis() - 60_000L).commit();
        assertFalse(new IntervalCondition().checkCondition(app, tracker));
        tracker.prefs.edit().putLong(tracker.lastDispatchKey, System.currentTimeMillis() - 181_000L).commit();
        assertTrue(new IntervalCondition().checkCondition(app, tracker));
    }

    @Test
    public void withPermissionOffNothingIsPosted() throws Exception {
        Notifications.atLocalHour(18);
        Notifications.manager().setNotificationsEnabled(false);
        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.UNLOCK);
        // The condition is never true, so this idles the whole 200 rounds before absence is
        // asserted, letting any delayed post land first.
        Notifications.idleUntil(() -> false);
        assertNull(Notifications.manager().getNotification(10000));
    }

    @Test
    public void aSecondTriggerWithinThreeMinutesFallsBackToTheMediaWaterReminder() throws Exception {
        Notifications.atLocalHour(8);
        // The first trigger at 8 posts 10001. The second comes within three minutes of it and is
        // served by the media water reminder.
        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.UNLOCK);
        assertNotNull("morning recipe reminder", Notifications.posted(10001));

        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.UNLOCK);
        Notifications.idleUntil(() -> mediaWater() != null);
        Notification water = mediaWater();
        assertNotNull("media water reminder", water);
        assertTrue(water.extras.getCharSequence(Notification.EXTRA_TITLE).toString().length() > 0);
    }

    /**
     * The media reminder is found by its landing extra, not its notification id, because a media
     * reminder posts under its own request code.
     */
    private Notification mediaWater() {
        return Notifications.manager().getAllNotifications().stream()
                .filter(n -> n.contentIntent != null && shadowOf(n.contentIntent).getSavedIntent()
                        .getIntExtra("landing_notification_id", -1) == 10017)
                .findFirst().orElse(null);
    }
}
