package com.ixlenia.athome.features.recipe.module.database.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixlenia.athome.features.recipe.module.database.convert.FoodTypeConverter;
import com.ixlenia.athome.features.recipe.module.database.convert.NutritionTypeConverter;
import com.ixlenia.athome.features.recipe.module.database.convert.StringTypeConverter;

import java.util.List;

/**
 * One recipe (table table_recipe). Field names are the column names and the server's JSON names;
 * the lists and the nutrition values are stored as JSON text.
 */
@Entity(tableName = "table_recipe")
@TypeConverters({StringTypeConverter.class, NutritionTypeConverter.class, FoodTypeConverter.class})
public class RecipeModel {
    @PrimaryKey
    @ColumnInfo(name = "recipe_id")
    public long recipe_id;

    public String recipe_name;
    public String recipe_desc;
    public int source_type;
    public String image_url;
    public int cost_minutes;
    public List<String> period_tags;
    public List<String> nutrition_tags;
    public List<String> classified_tags;
    public int serving_count;
    public RecipeNutritionsModel nutritions;
    public List<String> steps;
    public List<RecipeFoodModel> foods;

    /** Data version; incremental updates bring only recipes with a higher version. */
    public long version;

    /** 1 when the server deleted the recipe. */
    public int deleted;

    public int myorder;

    /** Language tag the recipe texts are in. */
    public String language;
}
