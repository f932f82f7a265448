/*
 * Groups an RpsModel, its RecipeNutritionsModel and an int meal type into one mutable value. The
 * constructor stores each argument as given, with no null or range checks.
 */
package com.ixlenia.athome.features.recipe.module.entity;

import com.ixlenia.athome.features.recipe.module.database.model.RecipeNutritionsModel;
import com.ixlenia.athome.features.recipe.module.database.model.RpsModel;

public class FreshRecordMeal {
    public RpsModel model;
    public RecipeNutritionsModel nutri;

    public int mealType;

    public FreshRecordMeal(RpsModel model, RecipeNutritionsModel nutri, int mealType) {
        this.model = model;
        this.nutri = nutri;
        this.mealType = mealType;
    }

}
