/*
 * When the user unlocks the device, asks NotificationController to trigger both notifications with
 * UNLOCK. Screen-on broadcasts only print an empty line.
 */
package com.ixlenia.athome.features.notification.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UserPresenceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_USER_PRESENT) {
            NotificationController.triggerBothNotification(NotificationTrigger.UNLOCK)
        } else if (intent?.action == Intent.ACTION_SCREEN_ON) {
            println()
        }
    }
}
