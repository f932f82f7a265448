package com.ixlenia.athome.features.recipe.module.database.model;

import java.io.Serializable;

/** One meal of a plan day: the recipe and the meal slot (0 breakfast, 1 lunch, 2 dinner, 3 snack). */
public class RpsModel implements Serializable {
    public long recipe_id;
    public int mealType;
}
