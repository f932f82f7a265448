/*
 * Turns a notification tap into analytics events, based on an integer id stored in the launching
 * Intent's extras. handleNotificationClick resolves that id to a NotificationType through
 * findNotificationType, then branches on whether the type's name begins with RESIDENT. Resident
 * types send one AdEvents event, then a notificationbar_click event or, for RESIDENT_DRINK, a
 * coroutine. Every other type sends a different AdEvents event, then a notification_click or
 * notificationmedia_click event. Only a SPORT click writes state, into the notification_tracker
 * SharedPreferences file. Each branch looks the type up again from the same Intent before matching
 * it.
 */
package com.ixlenia.athome.features.notification.controller;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixlenia.athome.base.common.Ktx;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

import app.ui.decor.AppDispatchers;
import analytics.tracking.AdEvents;
import tracking.EventTracker;

public final class NotificationClickHandler {
   public static void handleNotificationClick(@NotNull Intent intent) {
      // An Intent without the landing id is ignored and nothing is tracked.
      if (!intent.hasExtra("landing_notification_id")) {
         return;
      }

      NotificationType notificationType = findNotificationType(intent);
      // An id with no mapped type also ends the method before any event is sent.
      if (notificationType == null) {
         return;
      }

      // The test is case-sensitive, because ignoreCase is false, and looks only at the enum
      // constant's name, so any constant named RESIDENT... takes this branch.
      if (kotlin.text.StringsKt.startsWith(notificationType.name(), "RESIDENT", false)) {
         // This is sent before the per-type checks, so every resident click records it even when
         // none of the checks below matches.
         AdEvents.send("k9es", "", null, false);
         NotificationType notificationType3 = findNotificationType(intent);
         if (notificationType3 == null) {
            return;
         }

         // The four checks test distinct constants, so at most one of them fires per click.
         if (notificationType3 == NotificationType.RESIDENT_MENU_SPORT) {
            EventTracker.track("notificationbar_click", "calorie");
         }

         if (notificationType3 == NotificationType.RESIDENT_MENU_RECIPE) {
            EventTracker.track("notificationbar_click", "diet");
         }

         if (notificationType3 == NotificationType.RESIDENT_MENU_WATER) {
            EventTracker.track("notificationbar_click", "water");
         }

         if (notificationType3 == NotificationType.RESIDENT_DRINK) {
            // RESIDENT_DRINK reports no bar-click event; it starts WaterClickTrackCoroutine (the
            // water-bar click event) in AppDispatchers.scope instead.
            kotlinx.coroutines.BuildersKt.launch(AppDispatchers.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, cont) -> new WaterClickTrackCoroutine().invoke(cont));
         }
      } else {
         // This is sent for every non-resident type, including the media types matched further
         // down.
         AdEvents.send("cuxp", "", null, false);
         NotificationType notificationType2 = findNotificationType(intent);
         if (notificationType2 != null) {
            if (notificationType2 == NotificationType.SPORT) {
               Application app = Ktx.Companion.getApp();
               SharedPreferences sharedPreferences = Ktx.Companion.getApp().getSharedPreferences("notification_tracker", 0);
               // Both install-time keys are written only when absent, so they keep the time of the
               // first SPORT click and later clicks leave them unchanged.
               if (!sharedPreferences.contains("notification_install_time")) {
                  sharedPreferences.edit().putLong("notification_install_time", System.currentTimeMillis()).apply();
               }
               if (!sharedPreferences.contains("media_notification_install_time")) {
                  sharedPreferences.edit().putLong("media_notification_install_time", System.currentTimeMillis()).apply();
               }
               // LocalDate.toString gives the ISO yyyy-MM-dd form, so the key is
               // clicked_today_SPORT_ followed by the date in the default time zone, which gives
               // one flag per calendar day.
               String string = LocalDate.now().toString();
               StringBuilder sb = new StringBuilder();
               sb.append("clicked_today_");
               sb.append(notificationType2.name());
               sb.append('_');
               sb.append(string);
               // apply writes in the background, and each of the three edits in this block is
               // committed separately.
               sharedPreferences.edit().putBoolean(sb.toString(), true).apply();
               EventTracker.track("notification_click", "workout");
            }

            if (notificationType2 == NotificationType.RECIPE) {
               EventTracker.track("notification_click", "diet");
            }

            if (notificationType2 == NotificationType.WATER) {
               EventTracker.track("notification_click", "water");
            }

            // The three quiz variants share one label, as the four knowledge variants below do.
            if (notificationType2 == NotificationType.QUIZ || notificationType2 == NotificationType.QUIZ_TRUE || notificationType2 == NotificationType.QUIZ_FALSE) {
               EventTracker.track("notification_click", "tof");
            }

            if (notificationType2 == NotificationType.KNOWLEDGE || notificationType2 == NotificationType.KNOWLEDGE_SPORT || notificationType2 == NotificationType.KNOWLEDGE_RECIPE || notificationType2 == NotificationType.KNOWLEDGE_WATER) {
               EventTracker.track("notification_click", "knowledge");
            }
         }

         // Media types are matched after the plain-type checks in the same branch, and every
         // constant tested differs, so one click sends at most one notification_click or
         // notificationmedia_click event.
         NotificationType notificationType4 = findNotificationType(intent);
         if (notificationType4 == null) {
            return;
         }

         if (notificationType4 == NotificationType.MEDIA_WATER) {
            EventTracker.track("notificationmedia_click", "water");
         }

         if (notificationType4 == NotificationType.MEDIA_QUIZ || notificationType4 == NotificationType.MEDIA_QUIZ_TRUE || notificationType4 == NotificationType.MEDIA_QUIZ_FALSE) {
            EventTracker.track("notificationmedia_click", "tof");
         }

         if (notificationType4 == NotificationType.MEDIA_KNOWLEDGE || notificationType4 == NotificationType.MEDIA_KNOWLEDGE_SPORT || notificationType4 == NotificationType.MEDIA_KNOWLEDGE_RECIPE || notificationType4 == NotificationType.MEDIA_KNOWLEDGE_WATER) {
            EventTracker.track("notificationmedia_click", "knowledge");
         }
      }
   }

   /**
    * Resolves the landing_notification_id extra through NotificationTypeMap.inverseLookup;
    * handleNotificationClick treats a null result as an id with nothing to track.
    */
   public static NotificationType findNotificationType(Intent intent) {
      // If the extra is missing, -1 is passed to the lookup like any other id, and whatever the
      // lookup returns for it becomes the result.
      int notificationId = intent.getIntExtra("landing_notification_id", -1);
      return (NotificationType) NotificationTypeMap.inverseLookup.get(notificationId);
   }
}
