/*
 * Builds a quiz notification drawn with custom collapsed and expanded RemoteViews. It saves the
 * settings through Notification.use(), then reads the question title back from those settings.
 * Three landing intents are made from the QUIZ, QUIZ_TRUE and QUIZ_FALSE ids: the first opens the
 * notification body, and the other two are bound to the true and false buttons in the expanded
 * view. Each layout is chosen by SDK level, with a separate layout on Android 12 and later.
 */
package com.ixlenia.athome.features.notification.controller

import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import notificationcontent.Notification
import strings.StringResources

internal class QuizNotificationBuilder {

    suspend fun buildQuizNotification(context: Context): NotificationData {
        Notification.use().saveSetting()
        // The settings are read only after saveSetting() has finished, and the title cast throws
        // if "title" is missing or not a String.
        val config = Notification.use().getSettings()
        val title = config["title"] as String

        val notificationId = NotificationPendingIntents.notificationIdMap[NotificationType.QUIZ] ?: 0
        val notificationIdTrue = NotificationPendingIntents.notificationIdMap[NotificationType.QUIZ_TRUE] ?: 0
        val notificationIdFalse = NotificationPendingIntents.notificationIdMap[NotificationType.QUIZ_FALSE] ?: 0
        // Ids missing from the map fall back to 0.
        val contentIntent = NotificationPendingIntents.createLandingPendingIntent(context, notificationId)
        val trueIntent = NotificationPendingIntents.createLandingPendingIntent(context, notificationIdTrue)
        val falseIntent = NotificationPendingIntents.createLandingPendingIntent(context, notificationIdFalse)

        val contentView = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                com.ixlenia.athome.R.layout.layout_notification_small_s
            } else {
                com.ixlenia.athome.R.layout.layout_notification_small
            }
        ).apply {
            // In the collapsed view, noti_message shows the question title.
            setTextViewText(com.ixlenia.athome.R.id.noti_message, title)
        }

        val bigContentView = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                com.ixlenia.athome.R.layout.layout_notification_big_quiz_s
            } else {
                com.ixlenia.athome.R.layout.layout_notification_big_quiz
            }
        ).apply {
            setTextViewText(com.ixlenia.athome.R.id.question_text, title)
            // In the expanded layout, noti_message holds the "true" label, while the question goes
            // in question_text.
            setTextViewText(com.ixlenia.athome.R.id.noti_message, StringResources.get(com.ixlenia.athome.R.string.string_true, null))
            setTextViewText(com.ixlenia.athome.R.id.false_text, StringResources.get(com.ixlenia.athome.R.string.string_false, null))
            setTextViewText(com.ixlenia.athome.R.id.btn_explore, StringResources.get(com.ixlenia.athome.R.string.string_resident_explore, null))
            // The answer buttons exist only in the expanded view, so the collapsed view can only
            // open contentIntent.
            setOnClickPendingIntent(com.ixlenia.athome.R.id.true_button, trueIntent)
            setOnClickPendingIntent(com.ixlenia.athome.R.id.false_button, falseIntent)
        }

        // Only the collapsed view's intent and id are passed here. The buttons carry their own
        // intents.
        // Mask 960 leaves the icon, actions, text and count at their defaults.
        return NotificationData(
            notificationId,
            title,
            contentIntent,
            contentView,
            bigContentView,
            null, null, null, 0, 960
        )
    }
}
