@file:JvmName("JsonMaps")

package json

import com.google.gson.JsonElement

/**
 * The entries of this JSON object with their values as text (e.g. a title per language code);
 * anything but an object gives an empty map.
 */
fun JsonElement.toMap(): Map<String, String> {
    if (!isJsonObject) return emptyMap()
    return asJsonObject.entrySet().associate { (key, value) ->
        key to if (value.isJsonPrimitive) value.asString else value.toString()
    }
}
