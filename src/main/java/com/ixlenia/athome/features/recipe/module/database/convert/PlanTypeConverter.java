/*
 * Room converters between a plan's day list and its JSON text column; a null list is stored as
 * null.
 */
package com.ixlenia.athome.features.recipe.module.database.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ixlenia.athome.features.recipe.module.database.model.PlanDayModel;

import java.util.List;

/** Stores a diet plan's days as JSON text. */
public class PlanTypeConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String planToString(List<PlanDayModel> value) {
        return value == null ? null : gson.toJson(value);
    }

    @TypeConverter
    public List<PlanDayModel> stringToPlan(String json) {
        // An empty column reads back as null, not as an empty list.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // The TypeToken keeps the element type, so each element parses as a PlanDayModel.
        return gson.fromJson(json, new TypeToken<List<PlanDayModel>>() { }.getType());
    }
}
