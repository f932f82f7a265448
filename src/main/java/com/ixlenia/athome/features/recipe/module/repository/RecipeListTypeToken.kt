/*
 * Gson type token for deserializing a List<RecipeModel>.
 */
package com.ixlenia.athome.features.recipe.module.repository

import com.google.gson.reflect.TypeToken
import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel

class RecipeListTypeToken : TypeToken<List<RecipeModel>>()
