/*
 * Room open delegate for the database owned by IUserDataBase_Impl, at schema version 5. It uses
 * the same table definition and identity hash as MyUserDdOpenDelegate. Room calls createAllTables
 * to build table_usr_info and the master table, and dropAllTables to remove the user table. onOpen
 * starts invalidation tracking, onPreMigrate clears full-text-search sync triggers, and
 * onValidateSchema compares the live table with the expected columns.
 */
package com.ixlenia.athome.base.database;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class UserDataBaseOpenDelegate extends RoomOpenDelegate {
    public final IUserDataBase_Impl database;

    public UserDataBaseOpenDelegate(IUserDataBase_Impl database) {
        // Version 5 with two identity hashes. The first must equal the string inserted into
        // room_master_table by createAllTables.
        super(5, "cae625350ea802698c1e22ac236b9dea", "036d7283fe7c9eef426d8d71f40d42dc");
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SQLiteConnection connection) {
        // The column list must stay in step with the map built in onValidateSchema; any difference
        // in name, type or nullability fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_usr_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usercurrentWeight` REAL NOT NULL, `userTargetWeight` REAL NOT NULL, `userAge` INTEGER NOT NULL, `userHeight` REAL NOT NULL, `userUnitIndexWeight` INTEGER NOT NULL, `userUnitIndexTargetWeight` INTEGER NOT NULL, `userUnitIndexHeight` INTEGER NOT NULL, `pointPeakWeight` INTEGER NOT NULL, `pointLowerWeight` INTEGER NOT NULL, `userPurposeIndex` INTEGER NOT NULL, `userUnitsIndex` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this id even if table creation runs against an
        // existing master table.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cae625350ea802698c1e22ac236b9dea')");
    }

    @Override
    public void dropAllTables(@NonNull SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_usr_info`");
    }

    @Override
    public void onCreate(@NonNull SQLiteConnection connection) {
    }

    @Override
    public void onOpen(@NonNull SQLiteConnection connection) {
        int initialState = IUserDataBase_Impl.INITIAL_STATE;
        // Passes the opened connection to the database so its invalidation tracker is ready before
        // queries rely on it.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPostMigrate(@NonNull SQLiteConnection connection) {
    }

    @Override
    public void onPreMigrate(@NonNull SQLiteConnection connection) {
        // Drops full-text-search sync triggers before migrations change the schema.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    @NonNull
    public ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
        HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(12);
        // The fields are column name, SQL type, NOT NULL flag, primary-key position and default
        // value. Only id has a nonzero key position (1), and no column has a default.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("usercurrentWeight", new TableInfo.Column("usercurrentWeight", "REAL", true, 0, null, 1));
        hashMap.put("userTargetWeight", new TableInfo.Column("userTargetWeight", "REAL", true, 0, null, 1));
        hashMap.put("userAge", new TableInfo.Column("userAge", "INTEGER", true, 0, null, 1));
        hashMap.put("userHeight", new TableInfo.Column("userHeight", "REAL", true, 0, null, 1));
        hashMap.put("userUnitIndexWeight", new TableInfo.Column("userUnitIndexWeight", "INTEGER", true, 0, null, 1));
        hashMap.put("userUnitIndexTargetWeight", new TableInfo.Column("userUnitIndexTargetWeight", "INTEGER", true, 0, null, 1));
        hashMap.put("userUnitIndexHeight", new TableInfo.Column("userUnitIndexHeight", "INTEGER", true, 0, null, 1));
        hashMap.put("pointPeakWeight", new TableInfo.Column("pointPeakWeight", "INTEGER", true, 0, null, 1));
        hashMap.put("pointLowerWeight", new TableInfo.Column("pointLowerWeight", "INTEGER", true, 0, null, 1));
        hashMap.put("userPurposeIndex", new TableInfo.Column("userPurposeIndex", "INTEGER", true, 0, null, 1));
        hashMap.put("userUnitsIndex", new TableInfo.Column("userUnitsIndex", "INTEGER", true, 0, null, 1));
        // Empty sets: the expected table has no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> set = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> set2 = new HashSet<TableInfo.Index>(0);
        TableInfo tableInfo = new TableInfo("table_usr_info", hashMap, set, set2);
        // Reads the layout SQLite actually reports for the table.
        TableInfo tableInfo2 = TableInfo.read(connection, "table_usr_info");
        if (tableInfo.equals(tableInfo2)) {
            return new ValidationResult(true, null);
        }
        // A failed result carries the entity class name and both the expected and the found
        // layouts for diagnosis.
        return new ValidationResult(false, "table_usr_info(com.ixlenia.athome.base.database.entity.MyUserInfoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
    }
}
