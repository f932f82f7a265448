/*
 * Declares the Room database holding the recipe, recipe plan and daily record tables at schema
 * version 8, and exposes one DAO for each. Room generates the implementation, which
 * obtainRecipeDatabase builds.
 */
package com.ixlenia.athome.features.recipe.module.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel

/**
 * 本地数据库：存储食谱、食谱计划和每日记录数据
 */
@Database(
    entities = [
        RecipeModel::class,
        RecipePlanModel::class,
        RecordDailyModel::class
    ],
    version = 8
)
abstract class RecipeDatabase : RoomDatabase() {
    /**
     * recipes
     */
    abstract fun recipeDao(): RecipeDao

    /**
     * plan
     */
    abstract fun planDao(): RpPlanDao

    /**
     * history
     */
    abstract fun recordHistoryDao(): RpRecordHistoryDao
}
