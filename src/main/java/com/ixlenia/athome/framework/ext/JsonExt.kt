package com.ixlenia.athome.framework.ext

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

// JSON helpers: per-language texts arrive as JSON objects ({"en": "...", "de": "..."}).

private val gson = Gson()

/** The object's entries (values as Gson reads them: strings, numbers, maps, lists); empty for non-objects. */
fun JsonElement.toMap(): Map<String, Any?> = toLinkedMap()

fun JsonElement.toLinkedMap(): LinkedHashMap<String, Any?> {
    if (!isJsonObject) return LinkedHashMap()
    return gson.fromJson(this, object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
}

fun JsonElement.toJsonObject(): Map<String, Any?> = toLinkedMap()

/** A JSON object text read as text values; empty when the text is not a JSON object. */
fun String.jsonToMap(): Map<String, String> =
    runCatching {
        gson.fromJson<Map<String, String>>(this, object : TypeToken<Map<String, String>>() {}.type)
    }.getOrNull() ?: emptyMap()
