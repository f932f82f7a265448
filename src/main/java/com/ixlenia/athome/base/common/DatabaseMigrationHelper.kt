/*
 * Converts a plaintext SQLite database into a SQLCipher-encrypted one under the same name and
 * keeps per-database state in two SharedPreferences files. "migrated_<name>" marks a finished
 * conversion, and "recovery_<name>" marks a failed one. A process-wide instance holds the
 * application context. DatabaseManager calls checkAndMigrateIfNeeded, then needsRecovery, then
 * handleDatabaseOpenFailure when needed. Migration copies schema and rows into a temporary
 * "<name>_encrypted" file and swaps it in for the original. Failure handling backs up and deletes
 * the files and clears both marks, so the next run starts as a new database.
 */
package com.ixlenia.athome.base.common

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.io.File

/**
 * 数据库迁移助手
 * 用于处理从未加密数据库到加密数据库的迁移
 */
class DatabaseMigrationHelper(private val context: Context) {

    companion object {
        private const val TAG = "DatabaseMigrationHelper"
        private const val MIGRATION_PREFS = "db_migration_prefs"
        private const val RECOVERY_PREFS = "db_recovery_prefs"

        /**
         * Volatile makes an instance published inside synchronized visible to other threads.
         */
        @Volatile
        private var INSTANCE: DatabaseMigrationHelper? = null

        fun getInstance(context: Context): DatabaseMigrationHelper {
            return INSTANCE ?: synchronized(this) {
                // The application context is stored, so the singleton keeps no Activity alive.
                DatabaseMigrationHelper(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }
    }

    // 迁移状态的SharedPreferences
    private val migrationPrefs: SharedPreferences by lazy {
        // Both preference files are opened on first use, not at construction.
        context.getSharedPreferences(MIGRATION_PREFS, Context.MODE_PRIVATE)
    }

    // 恢复状态的SharedPreferences
    private val recoveryPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(RECOVERY_PREFS, Context.MODE_PRIVATE)
    }

    /**
     * 检查数据库是否需要迁移，如果需要则执行迁移
     * @param databaseName 数据库名称
     * @param password 加密密码
     * @return 是否成功迁移或者无需迁移
     */
    fun checkAndMigrateIfNeeded(databaseName: String, password: String): Boolean {
        // 首先检查是否已经迁移过
        if (hasMigrated(databaseName)) {
            // migrateToEncrypted repeats this check, so it can also be called directly without
            // redoing a finished migration.
            return true
        }

        // 尝试执行迁移
        return migrateToEncrypted(databaseName, password)
    }

    /**
     * 清除迁移标记
     * @param databaseName 数据库名称
     */
    fun clearMigrationMark(databaseName: String) {
        // apply() writes to disk asynchronously but updates the in-memory value at once, so
        // hasMigrated sees the change right away.
        migrationPrefs.edit()
            .remove("migrated_$databaseName")
            .apply()
    }

    /**
     * 清除恢复标记
     * @param databaseName 数据库名称
     */
    fun clearRecoveryMark(databaseName: String) {
        recoveryPrefs.edit()
            .remove("recovery_$databaseName")
            .apply()
    }

    /**
     * 处理数据库打开失败的情况
     * 这个方法会被 DatabaseManager 调用
     * @param databaseName 数据库名称
     */
    fun handleDatabaseOpenFailure(databaseName: String) {
        // Each call copies the current file to db_backups as "<name>_corrupted_<millis>". The
        // timestamp gives each backup a new name, so earlier backups are kept.
        try {
            // 获取数据库文件
            val databaseFile = context.getDatabasePath(databaseName)
            val databaseJournalFile = File(databaseFile.path + "-journal")
            val databaseWalFile = File(databaseFile.path + "-wal")
            val databaseShmFile = File(databaseFile.path + "-shm")

            // 创建备份目录
            val backupDir = File(context.filesDir, "db_backups")
            if (!backupDir.exists()) {
                backupDir.mkdirs()
            }

            // 备份当前（可能损坏的）数据库
            val timestamp = System.currentTimeMillis()
            val backupFile = File(backupDir, "${databaseName}_corrupted_$timestamp")

            // The copy runs before any delete. If the copy throws, the catch logs it and nothing
            // is deleted or cleared.
            if (databaseFile.exists()) {
                databaseFile.copyTo(backupFile, true)
            }

            // 删除所有数据库相关文件（包括日志文件）
            if (databaseFile.exists()) {
                databaseFile.delete()
            }
            if (databaseJournalFile.exists()) {
                databaseJournalFile.delete()
            }
            if (databaseWalFile.exists()) {
                databaseWalFile.delete()
            }
            if (databaseShmFile.exists()) {
                databaseShmFile.delete()
            }

            // 清除迁移标记和恢复标记
            clearMigrationMark(databaseName)
            clearRecoveryMark(databaseName)
        } catch (e: Exception) {
            Log.e(TAG, "Error handling database open failure: ${e.message}", e)
        }
    }

    /**
     * 检查数据库是否已迁移
     * @param databaseName 数据库名称
     * @return 是否已迁移
     */
    fun hasMigrated(databaseName: String): Boolean {
        return migrationPrefs.getBoolean("migrated_$databaseName", false)
    }

    /**
     * 标记需要恢复
     * @param databaseName 数据库名称
     */
    fun markForRecovery(databaseName: String) {
        recoveryPrefs.edit()
            .putBoolean("recovery_$databaseName", true)
            .apply()
    }

    /**
     * 标记数据库已迁移
     * @param databaseName 数据库名称
     */
    fun markMigrated(databaseName: String) {
        migrationPrefs.edit()
            .putBoolean("migrated_$databaseName", true)
            .apply()
    }

    /**
     * 迁移到加密数据库
     * @param databaseName 数据库名称
     * @param password 加密密码
     * @return 是否迁移成功
     */
    @Suppress("DEPRECATION")
    fun migrateToEncrypted(databaseName: String, password: String): Boolean {
        // 如果已经迁移过，直接返回
        if (hasMigrated(databaseName)) {
            return true
        }

        // This outer try covers the steps before the copy loop, such as making the backup copy.
        try {
            // 原始数据库文件
            val originDbFile = context.getDatabasePath(databaseName)

            // 如果原始数据库文件不存在，则无需迁移
            if (!originDbFile.exists()) {
                // A database that doesn't exist yet is created encrypted later, so it is recorded
                // as migrated and never checked again.
                markMigrated(databaseName)
                return true
            }

            // 备份原始数据库
            val backupPath = context.filesDir.path +
                    "/${databaseName}_backup_before_encryption"
            val backupFile = File(backupPath)
            // Kotlin's copyTo without overwrite throws if the target exists, so any old backup is
            // removed first.
            if (backupFile.exists()) {
                backupFile.delete() // 删除可能存在的旧备份
            }

            // 复制原始数据库到备份
            originDbFile.copyTo(backupFile)

            // 创建加密数据库文件路径
            val encryptedDbFile = context.getDatabasePath("${databaseName}_encrypted")

            // 如果加密数据库文件已存在，先删除
            if (encryptedDbFile.exists()) {
                // A leftover temporary file from an aborted run would make the CREATE TABLE
                // statements below fail on tables that already exist.
                encryptedDbFile.delete()
            }

            // These are kept outside the try so the catch can close whatever was opened;
            // openCursor always points at the most recent cursor.
            var originalDb: SQLiteDatabase? = null
            var encryptedDb: net.zetetic.database.sqlcipher.SQLiteDatabase? = null
            var openCursor: Cursor? = null
            try {
                // 1. 打开未加密数据库
                originalDb =
                    SQLiteDatabase.openDatabase(
                        originDbFile.path,
                        null,
                        SQLiteDatabase.OPEN_READWRITE
                    )

                // 2. 创建加密数据库（0x10000000：不存在时创建）
                System.loadLibrary("sqlcipher")
                val path = encryptedDbFile.path
                // These are UTF-8 bytes, the same key that DatabaseManager gives to
                // SupportOpenHelperFactory.
                val passwordBytes = password.toByteArray()
                encryptedDb = net.zetetic.database.sqlcipher.SQLiteDatabase.openDatabase(
                    path,
                    passwordBytes,
                    null,
                    0x10000000,
                    null,
                    null
                )

                // 3. 获取所有表名
                val tableCursor = originalDb.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%' AND name NOT LIKE 'room_%'",
                    null
                ).also { openCursor = it }
                val tableNames = mutableListOf<String>()

                // The name filter skips SQLite internals and the android_ and room_ bookkeeping
                // tables, so only the app's own tables are copied.
                while (tableCursor.moveToNext()) {
                    tableNames.add(tableCursor.getString(0))
                }
                tableCursor.close()

                // 4. 复制每个表的结构和数据
                for (tableName in tableNames) {
                    // 获取表结构
                    val columnCursor = originalDb.rawQuery("PRAGMA table_info($tableName)", null).also { openCursor = it }
                    val columnNames = mutableListOf<String>()

                    while (columnCursor.moveToNext()) {
                        columnNames.add(columnCursor.getString(1)) // column name is at index 1
                    }
                    columnCursor.close()

                    // 创建表结构SQL
                    val createTableCursor = originalDb.rawQuery(
                        "SELECT sql FROM sqlite_master WHERE type='table' AND name='$tableName'",
                        null
                    ).also { openCursor = it }

                    // The original CREATE TABLE text is replayed, so column types and constraints
                    // match exactly.
                    if (createTableCursor.moveToFirst()) {
                        val createTableSql = createTableCursor.getString(0)

                        // 在加密数据库中执行创建表SQL
                        encryptedDb.execSQL(createTableSql)
                    }
                    createTableCursor.close()

                    // 复制数据
                    val dataCursor = originalDb.rawQuery("SELECT ${columnNames.joinToString(", ")} FROM $tableName", null).also { openCursor = it }
                    // Each row becomes a map from column name to a value typed by its storage
                    // class. For example, id=1, name="a", note=null gives "INSERT INTO t (id,
                    // name, note) VALUES (?, ?, ?)" with [1, "a", null]. The keys and values of
                    // one map iterate in the same order, so each placeholder lines up with its
                    // value.
                    if (dataCursor.moveToFirst()) {
                        do {
                            val values = HashMap<String, Any?>()

                            for (i in 0 until dataCursor.columnCount) {
                                val columnName = dataCursor.getColumnName(i)
                                val type = dataCursor.getType(i)

                                when (type) {
                                    Cursor.FIELD_TYPE_NULL -> values[columnName] = null
                                    Cursor.FIELD_TYPE_INTEGER -> values[columnName] = dataCursor.getLong(i)
                                    Cursor.FIELD_TYPE_FLOAT -> values[columnName] = dataCursor.getDouble(i)
                                    Cursor.FIELD_TYPE_STRING -> values[columnName] = dataCursor.getString(i)
                                    Cursor.FIELD_TYPE_BLOB -> values[columnName] = dataCursor.getBlob(i)
                                }
                            }

                            // 在加密数据库中插入数据
                            val insertSql = "INSERT INTO $tableName (${values.keys.joinToString(", ")}) VALUES (${values.keys.map { "?" }.joinToString(", ")})"
                            // Values are bound as arguments rather than pasted into the SQL text.
                            encryptedDb.execSQL(insertSql, values.values.toTypedArray())

                        } while (dataCursor.moveToNext())
                    }
                    dataCursor.close()
                }

                // 5. 复制索引、视图和触发器
                val indexCursor = originalDb.rawQuery("SELECT sql FROM sqlite_master WHERE type='index' AND sql IS NOT NULL", null).also { openCursor = it }
                while (indexCursor.moveToNext()) {
                    val indexSql = indexCursor.getString(0)
                    encryptedDb.execSQL(indexSql)
                }
                indexCursor.close()

                val viewCursor = originalDb.rawQuery("SELECT sql FROM sqlite_master WHERE type='view' AND sql IS NOT NULL", null).also { openCursor = it }
                while (viewCursor.moveToNext()) {
                    val viewSql = viewCursor.getString(0)
                    encryptedDb.execSQL(viewSql)
                }
                viewCursor.close()

                val triggerCursor = originalDb.rawQuery("SELECT sql FROM sqlite_master WHERE type='trigger' AND sql IS NOT NULL", null).also { openCursor = it }
                while (triggerCursor.moveToNext()) {
                    val triggerSql = triggerCursor.getString(0)
                    encryptedDb.execSQL(triggerSql)
                }
                triggerCursor.close()

                // 6. 关闭两个数据库
                originalDb.close()
                encryptedDb.close()

                // 7. 备份原始数据库，然后用加密数据库替换
                val backupOriginalFile = File(context.filesDir, "${databaseName}_backup")
                if (backupOriginalFile.exists()) {
                    backupOriginalFile.delete()
                }

                // 备份原始数据库
                originDbFile.copyTo(backupOriginalFile)

                // 用加密的新数据库替换原始数据库
                originDbFile.delete()
                // The original is deleted before the temporary file is renamed onto its path.
                encryptedDbFile.renameTo(originDbFile)

                // 标记为已迁移
                markMigrated(databaseName)

                // 清除恢复标记
                clearRecoveryMark(databaseName)

                // 迁移成功后删除未加密的副本
                backupOriginalFile.delete()
                backupFile.delete()

                return true
            } catch (e: Exception) {
                // On failure, handles are closed and the pre-encryption backup is copied back over
                // the database. Then the recovery mark is set and the migrated mark cleared, and
                // false is returned. DatabaseManager then sees needsRecovery and resets the
                // restored file.
                Log.e(TAG, "Error during database migration: ${e.message}", e)
                openCursor?.close()
                originalDb?.takeIf { it.isOpen }?.close()
                encryptedDb?.takeIf { it.isOpen }?.close()

                // 迁移失败，尝试从备份恢复
                val backupFile = File(context.filesDir.path + "/${databaseName}_backup_before_encryption")
                if (backupFile.exists()) {
                    val dbFile = context.getDatabasePath(databaseName)

                    // 如果当前数据库存在，先删除
                    if (dbFile.exists()) {
                        dbFile.delete()
                    }

                    // 从备份恢复
                    backupFile.copyTo(dbFile)
                }

                // 标记需要恢复
                markForRecovery(databaseName)

                // 清除迁移标记
                clearMigrationMark(databaseName)

                return false
            }
        } catch (e: Exception) {
            // Here the copy may not have happened, so no restore is attempted and only the marks
            // are updated.
            Log.e(TAG, "Error migrating database to encrypted: ${e.message}", e)

            // 标记需要恢复
            markForRecovery(databaseName)

            // 清除迁移标记
            clearMigrationMark(databaseName)

            return false
        }
    }

    /**
     * 检查是否需要恢复
     * @param databaseName 数据库名称
     * @return 是否需要恢复
     */
    fun needsRecovery(databaseName: String): Boolean {
        // This is true only after a failed migrateToEncrypted and until the mark is cleared.
        return recoveryPrefs.getBoolean("recovery_$databaseName", false)
    }
}
