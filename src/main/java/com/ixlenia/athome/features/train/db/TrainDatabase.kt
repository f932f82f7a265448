/*
 * Room database for the plan, day, localized action text and recent-action entities, with
 * ActivityLogger registered as type converter; Room generates the implementation and each abstract
 * method returns a DAO for it.
 */
package com.ixlenia.athome.features.train.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixlenia.athome.features.train.model.TrainActionI18NModel
import com.ixlenia.athome.features.train.model.TrainDayModel
import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel
import com.ixlenia.athome.features.train.model.TrainPlanModel
import app.train.room.ActivityLogger
import app.train.room.TrainActionIntroDao
import app.train.room.TrainDayDao
import app.train.room.TrainDayRecentActionDao
import app.train.room.TrainPlanDao

/**
 * Room compares this version with the stored schema, so any entity change needs a higher number
 * plus a migration or fallback.
 */
@Database(
    entities = [TrainPlanModel::class, TrainDayModel::class, TrainActionI18NModel::class, TrainDayRecentActionModel::class],
    version = 10
)
@TypeConverters(ActivityLogger::class)
abstract class TrainDatabase : RoomDatabase() {
    abstract fun planDao(): TrainActionIntroDao
    abstract fun dayDao(): TrainDayDao

    abstract fun actionI18nDao(): TrainDayRecentActionDao

    abstract fun recentActionDao(): TrainPlanDao
}
