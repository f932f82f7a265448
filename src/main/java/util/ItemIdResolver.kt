package util

import com.ixlenia.athome.base.tooler.JsonUtils
import java.lang.reflect.Type
import model.DiscoverListItem

/**
 * JSON form of the items that screens hand to each other (intent extras, cached lists), with the
 * app's shared Gson.
 */
object ItemIdResolver {
    /**
     * The item as JSON, the form in which it is passed on to the screen that opens it. A discover
     * row goes on as the plan it carries: without the row's per-language title (the plan has its
     * own names and name).
     */
    @JvmStatic
    fun resolveId(item: Any?): String =
        if (item is DiscoverListItem) JsonUtils.GSON.toJson(JsonUtils.GSON.toJsonTree(item).asJsonObject.apply { remove("title") })
        else JsonUtils.GSON.toJson(item)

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
