package com.ixlenia.athome.features.notification.controller

import android.content.Context
import android.graphics.BitmapFactory
import com.ixlenia.athome.R
import com.ixlenia.athome.base.templatemodel.HydrationController
import strings.StringResources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds the hydration (water) reminder notification.
 *
 * The title shows the current local time and the next cup number: the cups
 * consumed so far plus one, capped at the daily cup count.
 */
object WaterReminderBuilder {

    suspend fun createWaterNotification(context: Context): NotificationData {
        // Falls back to 0 when MEDIA_WATER has no id in the map. This id drives the type lookup in
        // tracking, not the id the notification is posted under.
        val id = NotificationPendingIntents.notificationIdMap[NotificationType.MEDIA_WATER] ?: 0
        // The media trigger posts under this request code, so each water reminder gets its own
        // slot instead of replacing the previous one.
        val requestCode = NotificationStorage.nextNotificationId(2000, "water")
        val pendingIntent =
            NotificationPendingIntents.createMediaPendingIntent(context, id, requestCode)

        // Uses the device's default locale with a 24-hour pattern, e.g. "07:05".
        val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

        val cupsConsumed = HydrationController.getCupsConsumed()
        // With 3 cups consumed and 8 per day the title shows cup 4. With 8 or more consumed it
        // stays at 8.
        val nextCup = (cupsConsumed + 1).coerceAtMost(HydrationController.cupsPerDay)

        val title = StringResources.getString(
            R.string.notification_water_title, arrayOf<Any>(currentTime, nextCup),
        )
        val description = StringResources.getString(R.string.notification_water_description, null)

        val actions = listOf(
            NotificationAction(
                R.drawable.notification_action_bg_bottom,
                pendingIntent,
            ),
        )

        val img = BitmapFactory.decodeResource(
            context.resources, R.drawable.notification_water,
        )

        // A null title or description string throws here.
        // No custom views; the picture is the large icon, the description the text and the
        // request code the count.
        return NotificationData(
            id,
            title!!,
            pendingIntent,
            null,
            null,
            img,
            actions,
            description!!,
            requestCode,
            0,
        )
    }
}
