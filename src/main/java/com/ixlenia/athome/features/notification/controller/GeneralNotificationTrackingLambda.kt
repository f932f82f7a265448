/*
 * Runs after a general notification is shown and turns its id into analytics events, then resets
 * polling. The id is looked up in the inverse type map; only a known type sends x203 and at most
 * one category event. The trigger source is reported, and landing dialogs are dismissed, for every
 * call. Polling is then stopped and started again while holding the scheduler instance's monitor.
 */
package com.ixlenia.athome.features.notification.controller

import analytics.tracking.AdEvents
import tracking.EventTracker
import com.ixlenia.athome.features.notification.controller.NotificationLandingController as NotificationLandingDispatcher

/**
 * Tracks general (non-media) notification displays.
 *
 * - Sends the `x203` log event when the notification type is known.
 * - `notification_show` with tag `workout`, `diet`, `water`, `tof` or `knowledge` by type.
 * - `regularpush_show_timing` with tag `unlock`, `fcm`, `background` or `polling` by source.
 *
 * Afterwards the landing dialogs for the notification are dismissed and polling is restarted.
 */
internal class GeneralNotificationTrackingLambda(
    private val notificationData: NotificationData,
    private val source: NotificationTrigger,
) {
    fun run() {
        // Null when the id has no entry in the inverse map, which skips every type-based event
        // below.
        val notificationType = NotificationTypeMap.inverseLookup[notificationData.notificationId]

        // The checks are separate ifs, not an else chain, but each names different constants, so
        // one type matches at most one of them.
        notificationType?.let { notificationType ->
            AdEvents.send("x203", "", null, false)

                // Track category-specific notification display events
                if (notificationType == NotificationType.SPORT)
                    EventTracker.track(
                        eventName = "notification_show",
                        tag = "workout"
                    )
                if (notificationType == NotificationType.RECIPE)
                    EventTracker.track(
                        eventName = "notification_show",
                        tag = "diet"
                    )
                if (notificationType == NotificationType.WATER)
                    EventTracker.track(
                        eventName = "notification_show",
                        tag = "water"
                    )
                // All three quiz variants report under the one tag.
                if (notificationType == NotificationType.QUIZ || notificationType == NotificationType.QUIZ_TRUE || notificationType == NotificationType.QUIZ_FALSE)
                    EventTracker.track(
                        eventName = "notification_show",
                        tag = "tof"
                    )
                // Plain knowledge and its three subtypes share one tag.
                if (notificationType == NotificationType.KNOWLEDGE || notificationType == NotificationType.KNOWLEDGE_SPORT || notificationType == NotificationType.KNOWLEDGE_RECIPE || notificationType == NotificationType.KNOWLEDGE_WATER)
                    EventTracker.track(
                        eventName = "notification_show",
                        tag = "knowledge"
                    )
        }

        // Report which trigger showed the notification
        when (source) {
            NotificationTrigger.UNLOCK -> EventTracker.track(
                eventName = "regularpush_show_timing",
                tag = "unlock"
            )
            NotificationTrigger.FCM -> EventTracker.track(
                eventName = "regularpush_show_timing",
                tag = "fcm"
            )
            NotificationTrigger.BACKGROUND -> EventTracker.track(
                eventName = "regularpush_show_timing",
                tag = "background"
            )
            NotificationTrigger.POLLING -> EventTracker.track(
                eventName = "regularpush_show_timing",
                tag = "polling"
            )
        }

        // Runs even when the type lookup failed.
        NotificationLandingDispatcher.dismissLandingDialogs(
            notificationId = notificationData.notificationId,
        )

        // Restart polling
        synchronized(NotificationScheduler.instance) {
            // Stop the running poll, if any
            synchronized(NotificationScheduler.instance) {
                // The nested lock is the same monitor the outer block already holds, and JVM
                // monitors are reentrant, so this does not deadlock.
                if (NotificationScheduler.pollingStarted) {
                    NotificationScheduler.pollingTask?.cancel(true)
                    // Resetting the flag records that no poll is running before the restart.
                    NotificationScheduler.pollingStarted = false
                }
            }
            // Called inside the outer lock, so no other block synchronized on the instance can run
            // between the stop and this restart.
            NotificationScheduler.instance.startPolling()
        }
    }
}
