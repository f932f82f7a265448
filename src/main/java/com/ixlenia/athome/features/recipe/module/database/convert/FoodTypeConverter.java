/*
 * Room calls these two methods to store a recipe's ingredient list as one JSON string column and
 * to read it back.
 */
package com.ixlenia.athome.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ixlenia.athome.features.recipe.module.database.model.RecipeFoodModel;

import java.util.List;

/** Stores a recipe's ingredients as JSON text. */
public class FoodTypeConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String foodToString(List<RecipeFoodModel> value) {
        // A null list is stored as null, not as JSON text.
        return value == null ? null : gson.toJson(value);
    }

    @TypeConverter
    public List<RecipeFoodModel> stringToFood(String json) {
        // Both null and empty text read back as null, never as an empty list.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // The TypeToken keeps the element type, so Gson builds RecipeFoodModel objects rather than
        // maps.
        return gson.fromJson(json, new TypeToken<List<RecipeFoodModel>>() { }.getType());
    }
}
