package com.ixlenia.athome.features.notification.controller

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a media notification, cancelling the oldest stored one when the limit is reached,
 * then runs the display tracking on the IO dispatcher.
 */
internal class MediaNotificationTriggerLambda(
    private val notificationData: NotificationData,
    private val notification: Notification,
    private val source: NotificationTrigger,
) {
    suspend fun run() {
        NotificationController.run trigger@{
            val context = NotificationContextProvider.ContextAccess.getNotificationContext()
            val notificationManager = NotificationManagerCompat.from(context)

            // Limit media notifications to 5 active, removing oldest if needed
            val currentNotifications = NotificationStorage.loadNotifications().toMutableList()
            // The stored list is oldest-first because tracking appends each new entry. At 5 or
            // more entries, the first one is dropped and the store is saved without it.
            val idToCancel = if (currentNotifications.size >= 5) {
                currentNotifications.removeFirstOrNull()?.let { oldest ->
                    NotificationStorage.saveNotifications(currentNotifications)
                    oldest.id
                }
            } else null

            // Nothing is cancelled when under the limit or when the list is empty.
            idToCancel?.let { notificationManager!!.cancel(it) }

            NotificationController.wakeDevice()
            // Posted under the request code, not the type id, so several media notifications can
            // be shown at once. The stored entry uses the same code, which is what gets cancelled
            // later.
            notificationManager!!.notify(notificationData.count, notification)
            withContext(Dispatchers.IO) {
                MediaNotificationTrackingLambda(notificationData, source).run()
            }
        }
    }
}
