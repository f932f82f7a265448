/*
 * Room converters between a list of strings and its JSON text column, for tags and steps alike;
 * null maps to null.
 */
package com.ixlenia.athome.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Stores a list of texts (tags, steps) as JSON text. */
public class StringTypeConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String listToString(List<String> value) {
        return value == null ? null : gson.toJson(value);
    }

    @TypeConverter
    public List<String> stringToList(String json) {
        // Empty text reads back as null, like a null column.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<List<String>>() { }.getType());
    }
}
