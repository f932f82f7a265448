package com.ixlenia.athome.features.notification.controller

import analytics.tracking.AdEvents
import tracking.EventTracker
import com.ixlenia.athome.features.notification.controller.NotificationLandingController as NotificationLandingDispatcher
import java.time.LocalDateTime

/**
 * Tracks media notification displays.
 *
 * - Sends the `x203` log event when the notification type is known.
 * - `notificationmedia_show` with tag `water`, `tof` or `knowledge` by type.
 * - `mediapush_show_timing` with tag `unlock`, `fcm` or `background` by source;
 *   polling is not reported.
 *
 * Afterwards the landing dialogs for the notification are dismissed and the shown
 * notification is stored with its display time.
 */
internal class MediaNotificationTrackingLambda(
    private val notificationData: NotificationData,
    private val source: NotificationTrigger,
) {
    fun run() {
        // Looked up by type id, not by the request code the notification was posted under.
        val notificationType = NotificationTypeMap.inverseLookup[notificationData.notificationId]

        notificationType?.let { notificationType ->
            AdEvents.send("x203", "", null, false)

                // Track category-specific media notification display events
                if (notificationType == NotificationType.MEDIA_WATER)
                    EventTracker.track(
                        eventName = "notificationmedia_show",
                        tag = "water"
                    )
                // The three media quiz variants share the `tof` tag.
                if (notificationType == NotificationType.MEDIA_QUIZ || notificationType == NotificationType.MEDIA_QUIZ_TRUE || notificationType == NotificationType.MEDIA_QUIZ_FALSE)
                    EventTracker.track(
                        eventName = "notificationmedia_show",
                        tag = "tof"
                    )
                if (notificationType == NotificationType.MEDIA_KNOWLEDGE || notificationType == NotificationType.MEDIA_KNOWLEDGE_SPORT || notificationType == NotificationType.MEDIA_KNOWLEDGE_RECIPE || notificationType == NotificationType.MEDIA_KNOWLEDGE_WATER)
                    EventTracker.track(
                        eventName = "notificationmedia_show",
                        tag = "knowledge"
                    )
        }

        // Report which trigger showed the notification
        when (source) {
            NotificationTrigger.UNLOCK -> EventTracker.track(
                eventName = "mediapush_show_timing",
                tag = "unlock"
            )
            NotificationTrigger.FCM -> EventTracker.track(
                eventName = "mediapush_show_timing",
                tag = "fcm"
            )
            NotificationTrigger.BACKGROUND -> EventTracker.track(
                eventName = "mediapush_show_timing",
                tag = "background"
            )
            // Polling-triggered media displays report no timing event. The empty branch keeps the
            // when exhaustive.
            NotificationTrigger.POLLING -> {}
        }

        NotificationLandingDispatcher.dismissLandingDialogs(
            notificationId = notificationData.notificationId,
        )

        // Appending keeps the list oldest-first, which the trigger relies on when it removes the
        // first entry at the limit.
        val newNotifications = NotificationStorage.loadNotifications().toMutableList()
        newNotifications.add(
            NotificationStorage.NotificationEntry(
                id = notificationData.count,
                timestamp = LocalDateTime.now().format(NotificationStorage.dateTimeFormatter),
            ),
        )
        NotificationStorage.saveNotifications(newNotifications)
    }
}
