/*
 * Keeps notification records and per-key id counters in one private SharedPreferences file.
 * Records are written through Gson as a single JSON array under "notifications", and each save
 * replaces the whole list. Counters are ints stored under "next_notification_id_" plus the
 * caller's key. The preferences are fetched when the object first initializes, so
 * NotificationContextProvider must already have set its context.
 */
package com.ixlenia.athome.features.notification.controller

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.time.format.DateTimeFormatter

internal object NotificationStorage {

    /**
     * Runs on first access to NotificationStorage and throws if the provider context is still
     * unset.
     */
    private val preferences = NotificationContextProvider.ContextAccess.getNotificationContext()
        .getSharedPreferences("media_notification_id_prefs", android.content.Context.MODE_PRIVATE)

    private val gson = Gson()

    internal val dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    private const val notificationsKey = "notifications"

    class NotificationEntry(
        @SerializedName("id") val id: Int,
        @SerializedName("timestamp") val timestamp: String
    )

    fun loadNotifications(): List<NotificationEntry> {
        val json = preferences.getString(notificationsKey, "[]")
        val type = object : TypeToken<List<NotificationEntry>>() {}.type
        /**
         * A missing key yields "[]", which parses to an empty list.
         */
        return gson.fromJson(json ?: "[]", type)
    }

    fun saveNotifications(compactNotifications: List<NotificationEntry>) {
        val json = gson.toJson(compactNotifications)
        // apply() queues the write asynchronously and does not report failure.
        preferences.edit().putString(notificationsKey, json).apply()
    }

    // Returns the stored id for this key (or idStart) and stores the following one
    fun nextNotificationId(idStart: Int, prefKey: String): Int {
        val key = "next_notification_id_$prefKey"
        // With nothing stored for "quiz" and idStart 1000, this returns 1000 and stores 1001, so
        // the next call returns 1001.
        val nextId = preferences.getInt(key, idStart)
        preferences.edit().putInt(key, nextId + 1).apply()
        return nextId
    }
}
