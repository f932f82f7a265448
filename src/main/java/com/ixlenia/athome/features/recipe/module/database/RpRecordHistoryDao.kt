/*
 * Room data access for table_record_daily: saves or updates a record, and reads by id, by date
 * together with lang, or all rows.
 */
package com.ixlenia.athome.features.recipe.module.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel

@Dao
interface RpRecordHistoryDao {

    /**
     * A saved row that clashes on a unique key replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveRecordData(recordHistory: RecordDailyModel)

    @Update
    suspend fun updateRecord(recordDailyModel: RecordDailyModel): Int

    @Transaction
    @Query("SELECT * FROM table_record_daily WHERE id = :id")
    suspend fun getRecordById(id: Long): RecordDailyModel?

    @Query("SELECT * FROM table_record_daily WHERE date = :date and lang=:lang")
    suspend fun getRecordByDate(date: String, lang:String): RecordDailyModel?

    @Query("SELECT * FROM table_record_daily")
    suspend fun getAllRecords(): List<RecordDailyModel>
}
