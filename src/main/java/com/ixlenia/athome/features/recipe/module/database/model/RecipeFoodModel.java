package com.ixlenia.athome.features.recipe.module.database.model;

import java.io.Serializable;

/** One ingredient of a recipe, as its display line. */
public class RecipeFoodModel implements Serializable {
    public String food_name;
}
