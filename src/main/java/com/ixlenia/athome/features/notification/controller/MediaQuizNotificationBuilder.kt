/*
 * Builds the data for a media quiz notification. It first reserves a base id from the "quiz"
 * counter in NotificationStorage and passes it to Notification.use().handleAction. It then reads
 * the title from the config stored under that same id. The base id, and the two ids after it, go
 * into the content intent and the true and false action intents, so each tap carries an id tied to
 * this quiz.
 */
package com.ixlenia.athome.features.notification.controller

import android.content.Context
import android.graphics.BitmapFactory
import notificationcontent.Notification
import strings.StringResources

internal class MediaQuizNotificationBuilder {

    suspend fun buildMediaQuizNotification(context: Context): NotificationData {
        val notificationId = NotificationPendingIntents.notificationIdMap[NotificationType.MEDIA_QUIZ] ?: 0
        // On first use the counter starts at 1000, so that build gets base 1000, true 1001 and
        // false 1002.
        val baseId = NotificationStorage.nextNotificationId(1000, "quiz")
        Notification.use().handleAction(baseId)
        val contentIntent = NotificationPendingIntents.createMediaPendingIntent(context, notificationId, baseId)

        // These map entries fall back to 0 when absent, so the action intents are still built.
        val btnTUI = NotificationPendingIntents.notificationIdMap[NotificationType.MEDIA_QUIZ_TRUE] ?: 0
        val btnFUI = NotificationPendingIntents.notificationIdMap[NotificationType.MEDIA_QUIZ_FALSE] ?: 0
        val trueRunnerId = baseId + 1
        val falseRunnerId = baseId + 2
        val trueIntent = NotificationPendingIntents.createMediaPendingIntent(context, btnTUI, trueRunnerId)
        val falseIntent = NotificationPendingIntents.createMediaPendingIntent(context, btnFUI, falseRunnerId)
        val actions = listOf(
            NotificationAction(com.ixlenia.athome.R.drawable.baseline_done_24, trueIntent),
            NotificationAction(com.ixlenia.athome.R.drawable.baseline_close_24, falseIntent)
        )

        val config = Notification.use().getConfig(baseId)
        // The cast throws if the config for baseId has no "title" entry or holds a non-String
        // there.
        val title = config["title"] as String
        val tag = StringResources.get(com.ixlenia.athome.R.string.string_media_game, null)
        // The decoded bitmap becomes the large icon, since this notification supplies no custom
        // views.
        val largeIcon = BitmapFactory.decodeResource(context.resources, com.ixlenia.athome.R.drawable.ic_media_quiz_notification)

        // With no custom views, the text, large icon and two actions make up the notification.
        // The tag is the text and baseId the count.
        return NotificationData(
            notificationId,
            title,
            contentIntent,
            null,
            null,
            largeIcon,
            actions,
            tag,
            baseId,
            0
        )
    }
}
