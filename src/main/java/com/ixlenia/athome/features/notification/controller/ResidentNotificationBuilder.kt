/*
 * Builds the hydration notification. When no cups have been consumed, it shows a prompt layout
 * with a start-drinking button. Otherwise, buildStatsViews draws a stats layout with a two-color
 * intake message and eight cup icons filled up to the cup count. Both paths open the
 * RESIDENT_DRINK landing intent when tapped and use the layout for Android 12 and later when
 * available.
 */
package com.ixlenia.athome.features.notification.controller

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews
import com.ixlenia.athome.base.templatemodel.HydrationController
import strings.StringResources

internal class ResidentNotificationBuilder {

    suspend fun buildDrinkNotification(context: Context): NotificationData {
        val notificationId = NotificationPendingIntents.notificationIdMap[NotificationType.RESIDENT_DRINK] ?: 0
        val contentIntent = NotificationPendingIntents.createLandingPendingIntent(context, notificationId)

        val totalCups = HydrationController.getCupsConsumed()

        // Only a count of exactly 0 selects the prompt layout; every other count goes to the stats
        // view.
        val contentView = if (totalCups == 0) {
            RemoteViews(
                context.packageName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    com.ixlenia.athome.R.layout.layout_notification_resident_drink_s
                } else {
                    com.ixlenia.athome.R.layout.layout_notification_resident_drink
                }
            ).apply {
                setTextViewText(com.ixlenia.athome.R.id.noti_message, StringResources.get(com.ixlenia.athome.R.string.string_drink_prompt, null))
                setTextViewText(com.ixlenia.athome.R.id.btn_add_water, StringResources.get(com.ixlenia.athome.R.string.string_start_drinking, null))
            }
        } else {
            buildStatsViews(context, totalCups)
        }

        // bigContentView is null, so only the single content view is shown.
        // Mask 960 leaves the icon, actions, text and count at their defaults.
        return NotificationData(
            notificationId,
            "",
            contentIntent,
            contentView,
            null,
            null, null, null, 0, 960
        )
    }

    /**
     * The message comes from getTotalDailyIntake and maxIntake, while the cup icons come from the
     * totalCups argument, so the two can reflect different measures.
     */
    suspend fun buildStatsViews(context: Context, totalCups: Int): RemoteViews {
        val bigContentView = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                com.ixlenia.athome.R.layout.layout_notification_resident_stats_s
            } else {
                com.ixlenia.athome.R.layout.layout_notification_resident_stats
            }
        )

        // Each slot pairs a text with a color resource; all three placeholders are overwritten
        // below.
        val items = Array(3) { "" to 0 }
        items[0] = StringResources.get(com.ixlenia.athome.R.string.string_hydration_
        , null) to com.ixlenia.athome.R.color.first
        val cupsConsumed = HydrationController.getTotalDailyIntake()
        items[1] = "$cupsConsumed" to com.ixlenia.athome.R.color.second
        // For example, 1100 ml drunk and a maxIntake of 2200 give "1100" in the second color
        // followed by "/2200" in the first.
        items[2] = "/${HydrationController.maxIntake}" to com.ixlenia.athome.R.color.first

        // The message is the three texts joined with no separator, so the span offsets below line
        // up with it.
        val message = items.joinToString("") { (text, _) ->
            text
        }

        // Each part of the message is colored with its own color
        val spannableMessage = SpannableString(message).apply {
            // startIndex is the running offset of each part in the joined message.
            var startIndex = 0
            items.forEach { (text, color) ->
                if (text.isNotEmpty()) {
                    // getColor turns the color resource id into a color value, as
                    // ForegroundColorSpan needs.
                    val colorSpan = ForegroundColorSpan(context.getColor(color))
                    setSpan(colorSpan, startIndex, startIndex + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                startIndex += text.length
            }
        }

        bigContentView.setTextViewText(com.ixlenia.athome.R.id.noti_message, spannableMessage)

        val statsText = StringResources.get(com.ixlenia.athome.R.string.string_start_drinking, null)
        // The button reuses the start-drinking label.
        bigContentView.setTextViewText(com.ixlenia.athome.R.id.btn_add_water, statsText)

        val cupIcons = listOf(
            com.ixlenia.athome.R.id.cup_1, com.ixlenia.athome.R.id.cup_2, com.ixlenia.athome.R.id.cup_3,
            com.ixlenia.athome.R.id.cup_4, com.ixlenia.athome.R.id.cup_5, com.ixlenia.athome.R.id.cup_6,
            com.ixlenia.athome.R.id.cup_7, com.ixlenia.athome.R.id.cup_8
        )

        // With totalCups 3, cup_1 to cup_3 are filled and cup_4 to cup_8 are outlined; 8 or more
        // fills all eight.
        cupIcons.forEachIndexed { index, cupId ->
            val iconResId = if (index + 1 <= totalCups) {
                com.ixlenia.athome.R.drawable.ic_cup_filled_small_sk
            } else {
                com.ixlenia.athome.R.drawable.ic_cup_outline_small_sk
            }
            bigContentView.setImageViewResource(cupId, iconResId)
        }

        return bigContentView
    }
}
