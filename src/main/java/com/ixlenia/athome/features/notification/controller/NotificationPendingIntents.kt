/*
 * Builds the PendingIntents that open the app when a landing or media notification is tapped, and
 * holds a fixed table of ids per notification type. Both builders take an intent from the
 * scheduler provider, mark it with push_entry and the relevant notification ids, and wrap it as an
 * activity PendingIntent. On Android 15 and later they also pass options that allow the start from
 * the background; on older versions they pass no options.
 */
package com.ixlenia.athome.features.notification.controller

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import common.putExtras
import app.notification.NotificationSchedulerProvider

object NotificationPendingIntents {
    /**
     * The landing id doubles as the request code, so each landing notification gets its own
     * PendingIntent rather than matching another whose intent differs only in extras.
     */
    fun createLandingPendingIntent(context: Context, landingNotificationId: Int): PendingIntent {
        val timestamp = NotificationSchedulerProvider.instance.get().createIntent(context)
        timestamp.putExtra("push_entry", true)
        timestamp.putExtras("landing_notification_id" to landingNotificationId)

        // Android 15+ needs the creator to allow starting the activity from the background
        val bundle = if (Build.VERSION.SDK_INT >= 35) {
            ActivityOptions.makeBasic()
                .setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                .toBundle()
        } else {
            null
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            landingNotificationId,
            timestamp,
            67108864 or 134217728,
            bundle
        )
        return pendingIntent
    }

    fun createMediaPendingIntent(context: Context, landingNotificationId: Int, mediaNotificationId: Int): PendingIntent {
        val timestamp = NotificationSchedulerProvider.instance.get().createIntent(context)
        timestamp.putExtra("push_entry", true)
        timestamp.putExtras("landing_notification_id" to landingNotificationId)
        timestamp.putExtras("media_notification_id" to mediaNotificationId)

        // Android 15+ needs the creator to allow starting the activity from the background
        val bundle = if (Build.VERSION.SDK_INT >= 35) {
            ActivityOptions.makeBasic()
                .setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                .toBundle()
        } else {
            null
        }

        // Here the media id, not the landing id, is the request code, so a media intent stays
        // separate from its landing intent even though both carry the same landing id extra.
        val pendingIntent = PendingIntent.getActivity(
            context,
            mediaNotificationId,
            timestamp,
            67108864 or 134217728,
            bundle
        )
        return pendingIntent
    }

    /**
     * Each listed type has its own id, numbered one apart from 10000 for SPORT to 10020 for
     * MEDIA_KNOWLEDGE_WATER, so no two types share a value.
     */
    val notificationIdMap = mapOf(
        NotificationType.SPORT to 10000,
        NotificationType.RECIPE to 10001,
        NotificationType.WATER to 10002,
        NotificationType.QUIZ to 10003,
        NotificationType.QUIZ_TRUE to 10004,
        NotificationType.QUIZ_FALSE to 10005,
        NotificationType.KNOWLEDGE_SPORT to 10006,
        NotificationType.KNOWLEDGE_RECIPE to 10007,
        NotificationType.KNOWLEDGE_WATER to 10008,
        NotificationType.RESIDENT_MENU to 10009,
        NotificationType.RESIDENT_MENU_SPORT to 10010,
        NotificationType.RESIDENT_MENU_RECIPE to 10011,
        NotificationType.RESIDENT_MENU_WATER to 10012,
        NotificationType.RESIDENT_DRINK to 10013,
        NotificationType.MEDIA_QUIZ to 10014,
        NotificationType.MEDIA_QUIZ_TRUE to 10015,
        NotificationType.MEDIA_QUIZ_FALSE to 10016,
        NotificationType.MEDIA_WATER to 10017,
        NotificationType.MEDIA_KNOWLEDGE_SPORT to 10018,
        NotificationType.MEDIA_KNOWLEDGE_RECIPE to 10019,
        NotificationType.MEDIA_KNOWLEDGE_WATER to 10020
    )
}
