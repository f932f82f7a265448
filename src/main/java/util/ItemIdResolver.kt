package util

import com.ixlenia.athome.base.tooler.JsonUtils
import java.lang.reflect.Type

/**
 * JSON form of the items that screens hand to each other (intent extras, cached lists), with the
 * app's shared Gson.
 */
object ItemIdResolver {
    /** The item as JSON, the form in which it is passed on to the screen that opens it. */
    @JvmStatic
    fun resolveId(item: Any?): String = JsonUtils.GSON.toJson(item)

    @JvmStatic
    fun toJson(value: Any?): String = JsonUtils.GSON.toJson(value)

    /** Parsed value, or null for null or blank JSON. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrBlank()) null else JsonUtils.GSON.fromJson<T>(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrBlank()) null else JsonUtils.GSON.fromJson(json, type)

    @JvmStatic
    fun <T> parse(json: String?, type: Class<T>): T? = fromJson(json, type)
}
