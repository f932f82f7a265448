/*
 * Converts train-database column strings to and from string maps and a blogger object through one
 * shared Gson. The parse methods return null for a null or empty string, and the write methods
 * return null for a null value, so a missing column round-trips as null.
 */
package app.train.room

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.ActionData

/**
 * Column converters of the train database: per-language texts (language -> text maps) and the
 * plan's blogger are stored as JSON.
 */
class ActivityLogger {
    @JvmField
    val gson = Gson()

    /**
     * json is the same Gson instance as gson, so callers using either name serialize identically.
     */
    @JvmField
    val json: Gson = gson

    fun toI18n(value: String?): Map<String, String>? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, object : TypeToken<Map<String, String>>() {}.type)

    fun parseI18n(value: String?): Map<String, String>? = toI18n(value)

    fun toMap(value: String?): Map<String, String>? = toI18n(value)

    fun i18nToString(value: Map<String, String>?): String? = value?.let { gson.toJson(it) }

    fun fromMap(value: Map<String, String>?): String? = i18nToString(value)

    fun toBlogger(value: String?): ActionData.BloggerInfo? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, ActionData.BloggerInfo::class.java)

    fun bloggerToString(value: ActionData.BloggerInfo?): String? = value?.let { gson.toJson(it) }
}
