package com.ixlenia.athome.features.notification.controller

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import com.ixlenia.athome.base.common.OneTimeTasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a general (non-media) notification, replacing any notification with the same id,
 * then runs the display tracking on the IO dispatcher.
 */
internal class GeneralNotificationTriggerLambda(
    private val notificationData: NotificationData,
    private val notification: Notification,
    private val source: NotificationTrigger,
) {
    suspend fun run() {
        NotificationController.run trigger@{
            val context = NotificationContextProvider.ContextAccess.getNotificationContext()
            val notificationManager = NotificationManagerCompat.from(context)
            val notificationId = notificationData.notificationId

            // On a new day, clear all knowledge notifications when the new one is one of them
            if (OneTimeTasks.isNewDay()) {
                // Each of the three knowledge types must have an id in the map, or the cancel
                // below throws on the null entry.
                val knowledgeIds = setOf(
                    NotificationPendingIntents.notificationIdMap[NotificationType.KNOWLEDGE_SPORT],
                    NotificationPendingIntents.notificationIdMap[NotificationType.KNOWLEDGE_RECIPE],
                    NotificationPendingIntents.notificationIdMap[NotificationType.KNOWLEDGE_WATER],
                )
                // Old knowledge notifications are cleared only when the new one is itself a
                // knowledge notification. Otherwise they stay on a new day.
                if (notificationId in knowledgeIds) {
                    knowledgeIds.forEach { id ->
                        notificationManager!!.cancel(id!!)
                    }
                }
            }

            // Cancelling first makes notify post the notification anew rather than update the
            // existing one with this id.
            notificationManager!!.cancel(notificationId)
            NotificationController.wakeDevice()
            notificationManager.notify(notificationId, notification)
            // Tracking runs only after the notification has been posted.
            withContext(Dispatchers.IO) {
                GeneralNotificationTrackingLambda(notificationData, source).run()
            }
        }
    }
}
