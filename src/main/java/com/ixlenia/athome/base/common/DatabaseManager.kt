/*
 * Builds the SQLCipher open-helper factory that Room uses for one named database. It first gets a
 * shared encryption helper, initializes SQLCipher and reads that database's password. It then asks
 * DatabaseMigrationHelper to convert any plaintext file and acts on its recovery mark. Next it
 * probes the file and deletes it when neither SQLCipher nor plain SQLite can open it. If any step
 * throws, the database is reset through the migration helper and the factory is built from a
 * freshly fetched password.
 */
package com.ixlenia.athome.base.common

import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.io.File

/**
 * 数据库管理器
 * 用于提供带加密功能的数据库实例，支持数据迁移和损坏恢复
 */
object DatabaseManager {

    private const val TAG = "DatabaseManager"

    /**
     * 检查数据库是否损坏
     */
    @Suppress("DEPRECATION")
    private fun checkDatabaseCorruption(
        context: Context,
        databaseName: String,
        password: String?
    ) {
        // A missing file is not an error here: it is left for Room to create later with the
        // factory's key.
        val dbFile = context.getDatabasePath(databaseName)
        if (!dbFile.exists()) {
            return // 数据库不存在，无需检查
        }

        // 尝试打开数据库
        try {
            // 使用 SQLCipher 打开数据库尝试
            val path = dbFile.path
            // A null or empty password opens with an empty key, and any other password uses its
            // UTF-8 bytes. Kotlin's toByteArray() also defaults to UTF-8, so this key matches the
            // one given to the factory.
            if (password.isNullOrEmpty()) {
                SQLiteDatabase.openDatabase(path, ByteArray(0), null, SQLiteDatabase.OPEN_READWRITE, null, null)
                    .close()
            } else {
                val passwordBytes = password.toByteArray(charset("UTF-8"))
                SQLiteDatabase.openDatabase(path, passwordBytes, null, SQLiteDatabase.OPEN_READWRITE, null, null)
                    .close()
            }
        } catch (e: Exception) {
            // A failed encrypted open alone does not delete anything. The file is next tried as a
            // plain read-only SQLite database, and it is kept if that open succeeds.
            Log.e(TAG, "Failed to open database with encryption: ${e.message}")

            // 检查是否是加密问题
            try {
                // 尝试以普通方式打开数据库
                android.database.sqlite.SQLiteDatabase.openDatabase(
                    dbFile.path,
                    null,
                    android.database.sqlite.SQLiteDatabase.OPEN_READONLY
                ).use {
                }
            } catch (decryptException: Exception) {
                // Only when both the SQLCipher open and the plain open fail is the file treated as
                // corrupt and removed.
                Log.e(TAG, "Database is corrupt and cannot be opened: ${decryptException.message}")
                // 数据库损坏，处理恢复
                handleCorruptedDatabase(context, databaseName)
            }
        }
    }

    /**
     * 处理损坏的数据库
     */
    private fun handleCorruptedDatabase(
        context: Context,
        databaseName: String
    ) {
        // The -journal, -wal and -shm sidecars are removed along with the main file, so no
        // leftover sidecar gets paired with a new file of the same name. Errors are logged and
        // swallowed, so initEncryptedDatabase still goes on to build the factory.
        try {
            val dbFile = context.getDatabasePath(databaseName)
            val journalFile = File(dbFile.path + "-journal")
            val walFile = File(dbFile.path + "-wal")
            val shmFile = File(dbFile.path + "-shm")

            // 删除所有相关的数据库文件
            if (dbFile.exists()) {
                dbFile.delete()
            }

            if (journalFile.exists()) {
                journalFile.delete()
            }

            if (walFile.exists()) {
                walFile.delete()
            }

            if (shmFile.exists()) {
                shmFile.delete()
            }

            // 标记需要重新创建数据库
            val prefs = context.getSharedPreferences("database_recovery", Context.MODE_PRIVATE)
            // Sets "<name>_rebuilt" in the "database_recovery" preferences, which are separate
            // from the migration helper's "db_recovery_prefs" store.
            prefs.edit().putBoolean("${databaseName}_rebuilt", true).apply()
        } catch (e: Exception) {
            Log.e(TAG, "Error handling corrupted database: ${e.message}", e)
        }
    }

    /**
     * 初始化加密数据库
     * @param context 应用上下文
     * @param databaseName 数据库名称
     * @return SupportOpenHelperFactory 用于 Room 数据库配置
     */
    fun initEncryptedDatabase(
        context: Context,
        databaseName: String
    ): SupportOpenHelperFactory {
        // 获取数据库加密助手实例
        val encryptionHelper = DatabaseEncryptionHelper.INSTANCE ?: synchronized(DatabaseEncryptionHelper) {
            // The helper is created with the application context and stored for the whole process,
            // so later calls reuse it.
            DatabaseEncryptionHelper(context.applicationContext).also {
                DatabaseEncryptionHelper.INSTANCE = it
            }
        }

        // 初始化 SQLCipher
        encryptionHelper.initSQLCipher()

        // Migration runs before the corruption probe, so the probe tests the file Room will
        // actually open.
        try {
            // 获取该数据库的密码
            val password = encryptionHelper.getDatabasePassword(databaseName)

            // 检查是否需要从未加密数据库迁移到加密数据库
            val migrationHelper = DatabaseMigrationHelper.getInstance(context)
            // A failed migration usually returns false instead of throwing. For example,
            // migrateToEncrypted fails, restores the plaintext copy and sets the recovery mark;
            // needsRecovery then returns true, and handleDatabaseOpenFailure backs up and deletes
            // that file.
            try {
                migrationHelper.checkAndMigrateIfNeeded(databaseName, password)

                // 检查是否需要恢复
                if (migrationHelper.needsRecovery(databaseName)) {
                    migrationHelper.handleDatabaseOpenFailure(databaseName)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error during database migration check: ${e.message}", e)
                // 迁移出错，尝试处理数据库损坏
                migrationHelper.handleDatabaseOpenFailure(databaseName)
            }

            // 检测数据库是否损坏
            checkDatabaseCorruption(context, databaseName, password)

            // 创建支持加密的 SupportOpenHelperFactory
            return SupportOpenHelperFactory(password.toByteArray())
        } catch (e: Exception) {
            // This is the fallback for any failure above, including in getDatabasePassword: the
            // files are reset, then the factory is built again.
            Log.e(TAG, "Error initializing encrypted database: ${e.message}", e)

            // 如果初始化加密数据库失败，尝试恢复
            val migrationHelper = DatabaseMigrationHelper.getInstance(context)
            migrationHelper.handleDatabaseOpenFailure(databaseName)

            // 重新获取密码并创建 SupportOpenHelperFactory
            val password = encryptionHelper.getDatabasePassword(databaseName)
            // If fetching the password throws a second time, that exception reaches the caller.
            return SupportOpenHelperFactory(password.toByteArray())
        }
    }

    /**
     * 获取数据库构建器
     */
    inline fun <reified T : RoomDatabase> getTrainDB(
        context: Context,
        databaseName: String,
        migrations: Array<Migration>,
        encode: Int = 1
    ): RoomDatabase.Builder<T> {
        TODO()
    }
}
