/*
 * Room calls these two methods to store one nutrition object as JSON text and to read it back.
 */
package com.ixlenia.athome.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ixlenia.athome.features.recipe.module.database.model.RecipeNutritionsModel;

/** Stores a recipe's nutrition values as JSON text. */
public class NutritionTypeConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String nutriToString(RecipeNutritionsModel value) {
        return value == null ? null : gson.toJson(value);
    }

    @TypeConverter
    public RecipeNutritionsModel stringToNutri(String json) {
        // Null and empty text both give null rather than an empty object.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Gson fills the fields of a new RecipeNutritionsModel from the JSON.
        return gson.fromJson(json, new TypeToken<RecipeNutritionsModel>() { }.getType());
    }
}
