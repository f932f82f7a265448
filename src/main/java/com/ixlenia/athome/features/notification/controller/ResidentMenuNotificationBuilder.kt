/*
 * Builds a menu-style notification with sport, recipe and water buttons, each opening a landing
 * intent built from its own id. It reads cups consumed from HydrationController. It reads calories
 * by summing the "calories" field of the history entries that Notification.use() loads for the
 * current time. Both values are written into a single custom view, which also shows a dot until
 * today's date is recorded and hides the recipe button while ads are blocked.
 */
package com.ixlenia.athome.features.notification.controller

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import ads.AdContext
import com.ixlenia.athome.base.templatemodel.HydrationController
import notificationcontent.Notification
import app.notification.knowledge.ResidentMenuDot
import strings.StringResources
import util.Util
import java.time.LocalDate

internal class ResidentMenuNotificationBuilder {

    suspend fun buildResidentMenuNotification(context: Context): NotificationData {
        val notificationId = NotificationPendingIntents.notificationIdMap[NotificationType.RESIDENT_MENU] ?: 0
        val sportIntent = NotificationPendingIntents.createLandingPendingIntent(context,
            NotificationPendingIntents.notificationIdMap[NotificationType.RESIDENT_MENU_SPORT] ?: 0
        )
        val recipeIntent = NotificationPendingIntents.createLandingPendingIntent(context,
            NotificationPendingIntents.notificationIdMap[NotificationType.RESIDENT_MENU_RECIPE] ?: 0
        )
        val waterIntent = NotificationPendingIntents.createLandingPendingIntent(context,
            NotificationPendingIntents.notificationIdMap[NotificationType.RESIDENT_MENU_WATER] ?: 0
        )

        val waterIntake = HydrationController.getCupsConsumed()
        val tasks = Notification.use().loadHistory(System.currentTimeMillis())
        val caloriesConsumed = Util.roundToTwoDecimals(
            tasks.sumOf { Util.roundToTwoDecimals(it["calories"].toString().toDouble()) }
        )

        val contentView = RemoteViews(context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                com.ixlenia.athome.R.layout.layout_notification_resident_menu_s
            } else {
                com.ixlenia.athome.R.layout.layout_notification_resident_menu
            }
        ).apply {
            // The dot is shown unless the stored date is today
            setViewVisibility(com.ixlenia.athome.R.id.menu_dot,
                if (ResidentMenuDot.lastClickDate != LocalDate.now().toString()) View.VISIBLE else View.GONE
            )

            setImageViewResource(com.ixlenia.athome.R.id.drink_image,
                if (waterIntake > 0) com.ixlenia.athome.R.drawable.ic_cup_filled_big else com.ixlenia.athome.R.drawable.ic_cup_outline_big
            )

            // Calories show as the rounded total followed by the kcal label.
            setTextViewText(com.ixlenia.athome.R.id.sport_text, "$caloriesConsumed ${StringResources.get(com.ixlenia.athome.R.string.string_kcals
            , null)}")
            setOnClickPendingIntent(com.ixlenia.athome.R.id.btn_sport, sportIntent)

            setTextViewText(com.ixlenia.athome.R.id.recipe_text, StringResources.get(com.ixlenia.athome.R.string.string_common_recipes
            , null))
            setOnClickPendingIntent(com.ixlenia.athome.R.id.btn_recipe, recipeIntent)

            // With 0 cups the text is "0" plus the drinking-water label; with 3 it is "3" plus the
            // cups label.
            val drinkText = "$waterIntake ${StringResources.get(if (waterIntake > 0) com.ixlenia.athome.R.string.string_cups
                else com.ixlenia.athome.R.string.string_yt_drinking_water
            , null)}"
            setTextViewText(com.ixlenia.athome.R.id.water_text, drinkText)
            setOnClickPendingIntent(com.ixlenia.athome.R.id.btn_water, waterIntent)

            // Runs after the recipe button's text and intent are set, and hides it entirely while
            // AdContext reports ads blocked.
            setViewVisibility(com.ixlenia.athome.R.id.btn_recipe, if (AdContext.isAdBlocked()) View.GONE else View.VISIBLE)
        }

        // contentIntent is null, so this notification responds only through its three buttons.
        // Mask 960 leaves the icon, actions, text and count at their defaults.
        return NotificationData(
            notificationId,
            "",
            null,
            contentView,
            null,
            null, null, null, 0, 960
        )
    }
}
