/*
 * Room database at version 2, matching migration1To2, that holds water_intake rows and hands out
 * their DAO.
 */
package com.ixlenia.athome.base.templatemodel

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Hydration Database
 *
 */
@Database(entities = [WaterIntake::class], version = 2)
abstract class HydrationDatabase : RoomDatabase() {
    abstract fun hydrationDao(): WaterIntakeDao
}
