/*
 * Checks the limit on posted media reminders. The test posts notifications 2000 to 2004, stores
 * one entry per id with a shared timestamp, then runs the media trigger lambda for a sixth
 * reminder. It expects 2000 to be cancelled, 2005 to be posted, and the stored ids to shift by
 * one. tearDown empties the stored list after each test.
 */
package com.ixlenia.athome.features.notification.controller

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ixlenia.athome.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Media reminders: at most five stay posted; the oldest is cancelled and forgotten first. */
@RunWith(AppTestRunner::class)
class MediaNotificationLimitTest {

    @After
    fun tearDown() {
        NotificationStorage.saveNotifications(emptyList())
    }

    @Test
    fun sixthMediaReminderReplacesTheOldest() {
        val context = RuntimeEnvironment.getApplication()
        val manager = Notifications.manager()
        // A minimal notification on the general channel; each call builds a fresh one.
        fun notification() = NotificationCompat.Builder(context, "general_notification_channel")
            .setSmallIcon(android.R.drawable.ic_dialog_info).build()
        val stamp = "2024-01-01T08:00:00"
        (2000..2004).forEach { NotificationManagerCompat.from(context).notify(it, notification()) }
        // The stored entries mirror the five posted ids in order, from 2000 up to 2004.
        NotificationStorage.saveNotifications((2000..2004).map { NotificationStorage.NotificationEntry(it, stamp) })

        // A water reminder posted under its own request code 2005 (the type id stays MEDIA_WATER's).
        val data = NotificationData(10017, "Water", null, null, null, null, emptyList<Any>(), "", 2005, 0)
        // run() is called inside runBlocking, so the test waits for it to finish before asserting.
        runBlocking { MediaNotificationTriggerLambda(data, notification(), NotificationTrigger.POLLING).run() }

        assertNull("oldest cancelled", manager.getNotification(2000))
        assertNotNull("new one posted under its request code", manager.getNotification(2005))
        // The stored ids must be exactly 2001, 2002, 2003, 2004, 2005 in that order.
        assertEquals((2001..2005).toList(), NotificationStorage.loadNotifications().map { it.id })
    }
}
