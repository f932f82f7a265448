/*
 * Room data access for table_recipe_plan keyed by the string pid: lookup, batch insert with
 * replacement, update, language-filtered listing, and deletes by pid, pid list or all rows.
 */
package com.ixlenia.athome.features.recipe.module.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel

@Dao
interface RpPlanDao {

    @Transaction
    @Query("SELECT * FROM table_recipe_plan WHERE pid = :pid")
    suspend fun getPlanById(pid: String): RecipePlanModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlanData(recipeModel: List<RecipePlanModel>): List<Long>

    @Update
    suspend fun updatePlan(recipePlanModel: RecipePlanModel): Int

    /**
     * Rows whose language differs from lang are left out; an unmatched lang gives an empty list.
     */
    @Query("SELECT * FROM table_recipe_plan WHERE language=:lang")
    suspend fun getAllPlan(lang: String): List<RecipePlanModel>

    /**
     * Does not suspend, so it blocks the caller; it returns the number of rows deleted.
     */
    @Query("delete from table_recipe_plan")
    fun deleteAll(): Int

    @Query("delete from table_recipe_plan WHERE pid IN (:pids)")
    suspend fun deletePlansByIds(pids: List<String>)

    @Query("delete from table_recipe_plan WHERE pid = :pid")
    suspend fun deletePlanById(pid: String)
}
