/*
 * Builds and posts the resident notifications that the controller's manager currently allows.
 * While holding a lock on the manager, it checks every trigger condition, orders the candidates by
 * descending priority and keeps only types that appear in the resident schedules. The lock is held
 * only for this selection. Each remaining schedule is turned into notification data and then a
 * silent custom-view notification on the resident channel. The notifications are posted one by one
 * on the main dispatcher, in priority order.
 */
package com.ixlenia.athome.features.notification.controller

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ixlenia.athome.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notification.NotificationSchedulerProvider

class ResidentNotificationTriggerCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        val selector = NotificationController.manager
        val schedules = synchronized(selector) {
            // Candidates are only considered when every trigger condition holds
            val conditions = selector.singleRuleSet
            // all returns true for an empty condition list, so when there are no conditions the
            // candidates are always considered.
            val satisfied = conditions.all { condition ->
                condition.checkCondition(
                    NotificationContextProvider.notificationContext,
                    selector.tracker
                )
            }

            if (!satisfied) {
                emptyList()
            } else {
                // Sorting before filtering keeps the priority order. For example, candidates with
                // priorities 1, 3 and 2 come out as 3, 2, 1, minus any whose type has no resident
                // schedule.
                @Suppress("UNCHECKED_CAST")
                (selector.candidates as List<NotificationSchedule>)
                    .sortedWith(DescendingPriorityComparator<NotificationSchedule>())
                    .filter { candidate ->
                        NotificationSchedules.residentSchedules.any { schedule ->
                            schedule.type == candidate.type
                        }
                    }
            }
        }

        for (schedule in schedules) {
            // A schedule whose data cannot be built is skipped, and the remaining schedules are
            // still processed.
            val data = NotificationController.createNotificationData(
                NotificationContextProvider.notificationContext,
                schedule
            ) ?: continue

            val builder = NotificationCompat.Builder(
                NotificationContextProvider.notificationContext,
                "resident_notification_channel"
            )
            builder.setColor(
                ContextCompat.getColor(
                    NotificationContextProvider.notificationContext,
                    R.color.purple
                )
            )
            NotificationSchedulerProvider.instance
            val iconResId = com.ixlenia.athome.R.drawable.ic_bridge_app_notification_icon
            builder.setSmallIcon(iconResId)
            // Appending the id puts each notification in its own group. For example, id 10013
            // yields resident_notification_channel10013, so separate notifications are not bundled
            // together.
            builder.setGroup("resident_notification_channel" + data.notificationId)
            builder.setContentIntent(data.pendingIntent)
            builder.setCustomContentView(data.remoteViews)
            // The same RemoteViews are used for both the collapsed and the expanded layout.
            builder.setCustomBigContentView(data.remoteViews)
            builder.setOngoing(false)
            builder.setSilent(true)
            val notification = builder.build()
            // Each post runs on the main dispatcher and finishes before the next schedule is
            // built.
            withContext(Dispatchers.Main) {
                ResidentNotificationPostCoroutine(data, notification).invoke(this)
            }
        }
    }
}
