/*
 * Room data access for table_recipe. It reads rows by recipe_id or all at once, and writes them by
 * a replace-on-conflict batch insert or an update. It deletes by id, by id list or everything, and
 * sets the myorder column of one row. All calls except deleteAll suspend; deleteAll blocks its
 * caller, so it must run off the main thread.
 */
package com.ixlenia.athome.features.recipe.module.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel

@Dao
interface RecipeDao {

    /**
     * 根据指定的recipeID 返回食谱数据
     */
    @Transaction
    @Query("SELECT * FROM table_recipe WHERE recipe_id = :recipe_id")
    suspend fun getRecipeById(recipe_id: Long): RecipeModel?

    /**
     * 保存/更新recipe数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipeData(recipeModel: List<RecipeModel>): List<Long>

    @Update
    suspend fun updateRecipe(recipeModel: RecipeModel): Int

    @Query("SELECT * FROM table_recipe")
    suspend fun getAllRecipes(): List<RecipeModel>

    @Query("delete from table_recipe")
    fun deleteAll(): Int

    @Query("delete from table_recipe WHERE recipe_id IN (:recipeIds)")
    suspend fun deleteRecipesByIds(recipeIds: List<Long>)

    @Query("delete from table_recipe WHERE recipe_id = :recipe_id")
    suspend fun deleteRecipeById(recipe_id: Long)

    /**
     * Returns the number of rows changed, 0 when no row has that recipe_id.
     */
    @Query("UPDATE table_recipe SET `myorder` = :order WHERE recipe_id = :recipe_id")
    suspend fun updateRecipeOrder(recipe_id: Long, order: Int): Int
}
