/*
 * Posts an already built resident notification under the id in its data, then records tracking
 * that depends on which type that id belongs to.
 */
package com.ixlenia.athome.features.notification.controller

import tracking.EventTracker
import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import app.ui.decor.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResidentNotificationPostCoroutine(
    private val notificationData: NotificationData,
    private val notification: Notification
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = NotificationContextProvider.notificationContext
        val notificationManager = NotificationManagerCompat.from(context)
        val id = notificationData.notificationId
        // Cancelling the same id first removes any earlier notification with it, so the notify
        // call posts it afresh instead of updating it in place.
        notificationManager.cancel(id)
        notificationManager.notify(id, notification)

        // An id with no entry in the inverse map gives null, so neither event below fires.
        val type = NotificationTypeMap.inverseLookup[id]

        if (type == NotificationType.RESIDENT_MENU) {
            EventTracker.trackEvent("notificationbar_show", null)
        }

        if (type == NotificationType.RESIDENT_DRINK) {
            // The show event is launched through AppDispatchers rather than the scope passed to
            // invoke.
            AppDispatchers.launch {
                residentShowEvent()
            }
        }
    }
}
