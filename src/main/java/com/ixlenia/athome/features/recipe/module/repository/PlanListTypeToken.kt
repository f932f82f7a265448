/*
 * Gson type token for deserializing a List<RecipePlanModel>.
 */
package com.ixlenia.athome.features.recipe.module.repository

import com.google.gson.reflect.TypeToken
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel

class PlanListTypeToken : TypeToken<List<RecipePlanModel>>()
