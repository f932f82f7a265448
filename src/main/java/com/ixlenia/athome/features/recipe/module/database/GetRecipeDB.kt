package com.ixlenia.athome.features.recipe.module.database

/** The recipe database (opened on first use); the function form of [recipeDB]. */
fun getRecipeDB(): RecipeDatabase = recipeDB
