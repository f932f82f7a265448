/*
 * Room database holding MyUserInfoEntity rows, created once as a lazily built singleton over an
 * encrypted open-helper factory. getInstance also runs a one-time rewrite of the current user's
 * targetWeight, guarded by a shared-preferences flag. UserPreferences.userId2 is shared state:
 * getInstance and syncUserInfo fill it from the first stored row, and lookups use it as the row
 * id.
 */
package com.ixlenia.athome.base.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.ixlenia.athome.base.common.DatabaseManager
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.tooler.UserPreferences

@Database(
    entities = [MyUserInfoEntity::class], version = 1, autoMigrations = []
)
abstract class MyUserDd : RoomDatabase() {
    abstract fun getUserInfoDao(): MyUserInfoDao

    companion object {
        private const val sharedPreferencesName = "my_user_db_shared"
        private const val hadChangeToNewHeightKey = "hadChangeToNewHeight"

        @Volatile
        private var instance: MyUserDd? = null
        suspend fun getInstance(): MyUserDd {
            if (null == instance) {
                val factory = DatabaseManager.initEncryptedDatabase(
                    Ktx.app,
                    "ap_myusr_db"
                )
                // Destructive fallback means a schema version change with no migration drops and
                // recreates the tables, losing stored rows.
                instance = Room
                    .databaseBuilder(
                        Ktx.app,
                        MyUserDd::class.java,
                        "ap_myusr_db"
                    )
                    .fallbackToDestructiveMigration()
                    .openHelperFactory(factory)
                    .build()
            }
            val dd = instance as MyUserDd
            // The stored value conversion runs only once, guarded by a flag in shared preferences
            val shared = Ktx.app.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
            // Once the flag is set, every later call skips the rewrite and just returns the
            // database.
            if (shared.getBoolean(hadChangeToNewHeightKey, false)) {
                return dd
            }
            // With no saved user id yet, adopt the first stored row's rowId.
            if (UserPreferences.userId2 < 1L) {
                val list = dd.getUserInfoDao().getAllUserInfo()
                if (list.isNotEmpty()) {
                    val first = list.get(0)
                    UserPreferences.userId2 = first.rowId
                }
            }
            // Still no id means the table is empty, so there is nothing to rewrite; the flag is
            // set anyway.
            if (UserPreferences.userId2 <= 0L) {
                shared.edit().putBoolean(hadChangeToNewHeightKey, true).apply()
                return dd
            }

            val myUserInfoEntity = dd.getUserInfoDao().getUserInfoById(UserPreferences.userId2)
            if (null != myUserInfoEntity) {
                // Only gender 2 rows are rewritten; other rows are written back unchanged.
                if (myUserInfoEntity.gender == 2) {
                    // Whole part is scaled by 12, fractional part by 10
                    val weight = myUserInfoEntity.targetWeight
                    val intValue = weight.toInt()
                    // Example: targetWeight 5.5 gives 5 * 12 + 0.5 * 10 = 65.0.
                    val final = intValue * 12 + (weight - intValue) * 10
                    myUserInfoEntity.targetWeight = final
                }
                dd.getUserInfoDao().update(myUserInfoEntity)
            }

            shared.edit().putBoolean(hadChangeToNewHeightKey, true).apply()
            return dd
        }
    }

    /**
     * Makes sure a user row exists and its rowId is saved, inserting a default entity into an
     * empty table; it does nothing once an id is set.
     */
    suspend fun syncUserInfo() {
        if (UserPreferences.userId2 >= 1L) {
            return
        }
        var list = getUserInfoDao().getAllUserInfo()
        if (list.isEmpty()) {
            val myUserInfoEntity = MyUserInfoEntity()
            getUserInfoDao().insert(myUserInfoEntity)
            list = getUserInfoDao().getAllUserInfo()
        }
        if (list.isNotEmpty()) {
            val first = list.get(0)
            UserPreferences.userId2 = first.rowId
        }
    }

    /**
     * The timestamp is passed straight through as the row id for getUserInfoById.
     */
    suspend fun findByTimestamp(timestamp: Long): MyUserInfoEntity? {
        return getUserInfoDao().getUserInfoById(timestamp)
    }
}
