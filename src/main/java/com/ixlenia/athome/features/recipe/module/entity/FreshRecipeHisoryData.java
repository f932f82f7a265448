/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.ixlenia.athome.features.recipe.module.entity;

public class FreshRecipeHisoryData {
}
