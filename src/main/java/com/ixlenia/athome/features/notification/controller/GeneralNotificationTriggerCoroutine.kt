/*
 * Shows the notifications for one trigger source under the controller's shared mutex, so calls
 * through this class run one at a time.
 */
package com.ixlenia.athome.features.notification.controller

import kotlinx.coroutines.sync.withLock

class GeneralNotificationTriggerCoroutine(
    private val source: NotificationTrigger
) {
    suspend operator fun invoke() {
        val mutex = NotificationController.lock
        mutex.withLock {
            NotificationController.showNotifications(source)
        }
    }
}
