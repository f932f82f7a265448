/*
 * Defines the encrypted Room database that holds daily weight rows. It includes one migration that
 * rebuilds the weight table and a save routine that either updates or inserts a day's row.
 * DatabaseProvider lazily builds one shared database, stored in the companion's instance field and
 * opened through an encrypted open-helper factory from DatabaseManager under the same database
 * name. saveWeightDayInfo is a suspend function, so it must be called from a coroutine.
 */
package com.ixlenia.athome.features.report.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixlenia.athome.base.common.DatabaseManager
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo

/**
 * The version number must stay in step with the migrations registered in DatabaseProvider.
 */
@Database(entities = [EntityWeightDayInfo::class], version = 127, autoMigrations = [
])
abstract class UserWeightDb : RoomDatabase() {

    companion object {

        val migration126To127 = object : Migration(
            126,
            127
        ) {
            // Rebuilds the table rather than altering it in place: it creates the new shape,
            // copies every row with the weight columns cast to REAL, drops the old table and
            // renames the new one. The drop has to happen before the rename, because the target
            // name is the old table's name. The SELECT requires rp_unint_index and tempWeigh to
            // already exist in the version 126 table, otherwise the migration fails.
            override fun migrate(database: SupportSQLiteDatabase) {
                val createTableSql = "CREATE TABLE IF NOT EXISTS `rp_dayweight_info_new` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `rp_month` INTEGER NOT NULL,\n" +
                        "    `rp_day` INTEGER NOT NULL,\n" +
                        "    `rp_year` INTEGER NOT NULL,\n" +
                        "    `rp_Weight` REAL NOT NULL,\n" +
                        "    `rp_unint_index` INTEGER NOT NULL DEFAULT 1,\n" +
                        "    `tempWeigh` REAL NOT NULL DEFAULT 0.0\n" +
                        ")"
                val copyDataSql = "INSERT INTO `rp_dayweight_info_new` (\n" +
                        "    `id`, `rp_month`, `rp_day`, `rp_year`, `rp_Weight`, `rp_unint_index`, `tempWeigh`\n" +
                        ")\n" +
                        "SELECT \n" +
                        "    `id`, `rp_month`, `rp_day`, `rp_year`, \n" +
                        "    CAST(`rp_Weight` AS REAL), \n" +
                        "    `rp_unint_index`, \n" +
                        "    CAST(`tempWeigh` AS REAL)\n" +
                        "FROM `rp_dayweight_info`"
                database.run {
                    execSQL(createTableSql)
                    execSQL(copyDataSql)
                    execSQL("DROP TABLE `rp_dayweight_info`")
                    execSQL("ALTER TABLE `rp_dayweight_info_new` RENAME TO `rp_dayweight_info`")
                }
            }
        }

        /**
         * Marked volatile so every thread sees a built instance, while creation itself is
         * serialised by the synchronized getInstance.
         */
        @Volatile
        private var instance : UserWeightDb? = null

        val provider : DatabaseProvider = DatabaseProvider()
    }

    abstract val weightDayInfoDao : WeightDayDao

    class DatabaseProvider {

        @Synchronized
        fun getInstance(): UserWeightDb {
            // Only the first call builds the database, and later calls return the cached instance.
            if (instance == null) {
                val factory = DatabaseManager
                    .initEncryptedDatabase(Ktx.app, "_usrlogdb_")

                instance = Room.databaseBuilder(
                    Ktx.app,
                    UserWeightDb::class.java,
                    "_usrlogdb_")
                    .fallbackToDestructiveMigration()
                    .addMigrations(migration126To127)
                    .openHelperFactory(factory)
                    .build()

            }

            return instance as UserWeightDb
        }
    }

    /**
     * Updates the row found for the same year, sortOrder and month in place, keeping its id;
     * otherwise inserts a new row. findDayInfo takes month, day (sortOrder), year in that order.
     */
    suspend fun saveWeightDayInfo(mEntityWeightDayInfo: EntityWeightDayInfo){
        var isExist=weightDayInfoDao.findDayInfo(mEntityWeightDayInfo.month,mEntityWeightDayInfo.sortOrder,mEntityWeightDayInfo.year)
        if(isExist!=null){
            isExist.month=mEntityWeightDayInfo.month
            isExist.weightRaw=mEntityWeightDayInfo.weightRaw
            isExist.unit=mEntityWeightDayInfo.unit
            isExist.year=mEntityWeightDayInfo.year
            isExist.sortOrder=mEntityWeightDayInfo.sortOrder
            weightDayInfoDao.updateDayInfo(isExist)
            // Returning early keeps the insert below from adding a second row for the same date.
            return
        }
        weightDayInfoDao.insertDayInfo(mEntityWeightDayInfo)
    }

}
