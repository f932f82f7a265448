/*
 * Records water drunk as one-cup rows in a Room database and works out daily progress from them.
 * addWaterIntake inserts a row dated today worth maxIntake divided by cupsPerDay, then posts a
 * HydrationUtils event on the common bus. The read methods sum those rows for one date or for all
 * time. The DAO is built lazily, and every use of it here runs inside a switch to the IO
 * dispatcher, so the database opens off the caller's thread.
 */
package com.ixlenia.athome.base.templatemodel

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.base.common.Ktx
import eventbus.EventBusCore
import eventbus.EventBusProvider
import com.ixlenia.athome.base.tooler.IntPreference

import java.time.LocalDate

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hydration Controller
 * - 每次记录喝水时，都会把"当前喝水信息"及"当前日期"写入DB
 * - 根据DB中的数据计算每天总饮水量与最新记录
 * - UI：使用8个杯子表示一天的饮水记录
 */
object HydrationController {
    var maxIntake by IntPreference("HydrationController_maxIntake", 2200)
    val cupsPerDay = 8
    val cupFraction = 1f / cupsPerDay

    /**
     * 获取当前杯数
     */
    suspend fun getCupsConsumed(): Int {
        val totalIntake = getTotalDailyIntake()
        val dailyMax = maxIntake
        // Cup size is maxIntake over 8 in integer division. With 2200 a cup is 275, so a total of
        // 1100 gives 4 cups and 3000 gives 10, which is capped to 8.
        return min(totalIntake / (dailyMax / cupsPerDay), cupsPerDay)
    }

    /**
     * 检查是否达到每日喝水目标
     */
    suspend fun isDailyGoalReached(): Boolean {
        return getCupsConsumed()>= cupsPerDay
    }

    suspend fun addWaterIntake(){
        withContext(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            // The stored amount is one cup, 275 with the default target, and the date string has
            // the same ISO form that getTotalDailyIntake queries by.
            dao.value.insertWaterIntake(LocalDate.now().toString(),
                maxIntake / cupsPerDay, currentTime)
            // notify listeners on the common bus that a new intake was recorded
            val event = HydrationUtils()
            val busMode = FlowBusMode.Common
            // The event is posted only when the provider returns an EventBusCore, and it is keyed
            // by the HydrationUtils class name.
            val bus = EventBusProvider.get() as EventBusCore?
            if (bus != null) {
                if (busMode.isLatest) {
                    bus.postLatest(busMode.isSticky, HydrationUtils::class.java.name, event)
                } else {
                    bus.post(busMode.isSticky, HydrationUtils::class.java.name, event)
                }
            }
        }
    }

    /**
     * 获取最新的记录
     */
    suspend fun getLatestIntake(): WaterIntake? {
        return withContext(Dispatchers.IO) {
            dao.value.getLatestEntry()
        }
    }

    /**
     * 获取当天饮水记录 (or of the given yyyy-MM-dd date)
     */
    suspend fun getTotalDailyIntake(currentDate: String = LocalDate.now().toString()): Int {
        return withContext(Dispatchers.IO) {
            // A date with no rows gives a null sum, which is reported as 0.
            dao.value.getTotalForDate(currentDate) ?: 0
        }
    }

    /**
     * 获取总饮水量
     */
    suspend fun getTotalIntakeAmount(): Int {
        return withContext(Dispatchers.IO) {
            dao.value.getTotalIntake() ?: 0
        }
    }

    private val dao = lazy {
        Room.databaseBuilder(
            Ktx.app,
            HydrationDatabase::class.java,
            "hydration-db"
        )
            .addMigrations(migration1To2)
            .build()
            .hydrationDao()
    }
    @JvmField
    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1. 创建新表
            db.execSQL("""
                CREATE TABLE water_intake_new (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    date TEXT NOT NULL,
                    intakeAmount INTEGER NOT NULL,
                    timestamp INTEGER NOT NULL DEFAULT 0
                )
            """.trimIndent())
            // 2. 从旧表复制数据到新表
            db.execSQL("""
                INSERT INTO water_intake_new (date, intakeAmount, timestamp)
                SELECT date, intakeAmount, 0
                FROM water_intake
            """.trimIndent())

            // 3. 删除旧表
            db.execSQL("DROP TABLE water_intake")
            // 4. 重命名新表
            db.execSQL("ALTER TABLE water_intake_new RENAME TO water_intake")
        }
    }
}
