/*
 * Firebase messaging service that fires the FCM notification trigger for each intent it handles,
 * before Firebase's own dispatch, and passes refreshed tokens to FCMTokenController for upload.
 */
package com.ixlenia.athome.features.notification.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixlenia.athome.features.notification.controller.NotificationController
import com.ixlenia.athome.features.notification.controller.NotificationTrigger

class FirebaseMessageService : FirebaseMessagingService() {
    override fun handleIntent(intent: Intent) {
        NotificationController.triggerBothNotification(NotificationTrigger.FCM)
        super.handleIntent(intent)
    }
    
    override fun onMessageReceived(message: RemoteMessage) {
        message.from
        super.onMessageReceived(message)
    }
    
    
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The controller decides whether to upload, based on the user token and the stored token.
        FCMTokenController.setFcmTokenIfNeeded(token)
    }
}
