/*
 * Builds the recipe Room database once, on the first use of recipeDB, with the open-helper factory
 * from DatabaseManager.initEncryptedDatabase. The factory and the database file share the name
 * rcip_db_v1, and Ktx.app must be set before that first use.
 */
@file:JvmName("RecipeDbKt")

package com.ixlenia.athome.features.recipe.module.database

import androidx.room.Room

import com.ixlenia.athome.base.common.DatabaseManager
import com.ixlenia.athome.base.common.Ktx

/**
 * Recipe数据库
 */
val recipeDB: RecipeDatabase by lazy { obtainRecipeDatabase() }

private fun obtainRecipeDatabase(): RecipeDatabase {
    val factory = DatabaseManager.initEncryptedDatabase(
        Ktx.app,
        "rcip_db_v1"
    )
    return Room.databaseBuilder(
        Ktx.app,
        RecipeDatabase::class.java,
        "rcip_db_v1"
    )
        .openHelperFactory(factory)
        .build()
}
