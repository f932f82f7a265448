/*
 * An empty class with no members or state; only its type carries meaning.
 */
package com.ixlenia.athome.features.recipe.module.entity

class RecipeDelegateModel
