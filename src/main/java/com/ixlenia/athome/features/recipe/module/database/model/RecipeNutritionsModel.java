package com.ixlenia.athome.features.recipe.module.database.model;

import java.io.Serializable;

/** Nutrition of one serving: energy in kcal, the rest in grams. */
public class RecipeNutritionsModel implements Serializable {
    public double kcal;
    public double carbohydrates;
    public double fat;
    public double protein;
}
