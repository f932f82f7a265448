/*
 * Gives Room the schema callbacks for UserWeightDb_Impl: creating and dropping rp_dayweight_info,
 * checking an existing file's table against the expected shape, and wiring the invalidation
 * tracker when a connection opens. Room calls createAllTables on a new file, dropAllTables and the
 * migrate hooks while migrating, and onValidateSchema to confirm the table matches. The identity
 * hash that createAllTables writes is the same one passed to the constructor, which lets Room
 * compare it on later opens.
 */
package com.ixlenia.athome.features.report.database;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class UserWeightDbOpenDelegate extends RoomOpenDelegate {
    public final UserWeightDb_Impl database;

    public UserWeightDbOpenDelegate(UserWeightDb_Impl userWeightDb_Impl) {
        // The arguments are the schema version, the identity hash that createAllTables stores, and
        // a legacy hash that Room also accepts when comparing.
        super(127, "f5e50d7df91cd5dbaff67d9fba4cd9e7", "0622a1fcaa2522ea15b14dab08239826");
        this.database = userWeightDb_Impl;
    }

    @Override
    public final void createAllTables(@NonNull SQLiteConnection connection) {
        // Column names and types here must match onValidateSchema and the adapters' SQL. Otherwise
        // validation fails or statements reach missing columns.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rp_dayweight_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rp_month` INTEGER NOT NULL, `rp_day` INTEGER NOT NULL, `rp_year` INTEGER NOT NULL, `rp_Weight` REAL NOT NULL, `rp_unint_index` INTEGER NOT NULL, `tempWeigh` REAL NOT NULL)");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so running creation again only rewrites the
        // stored hash.
        androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5e50d7df91cd5dbaff67d9fba4cd9e7')");
    }

    @Override
    public final void dropAllTables(@NonNull SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table is not touched here.
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rp_dayweight_info`");
    }

    @Override
    public final void onPreMigrate(@NonNull SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(@NonNull SQLiteConnection connection) {
    }

    @Override
    public final void onCreate(@NonNull SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(@NonNull SQLiteConnection connection) {
        int initialValue = UserWeightDb_Impl.initialValue;
        // The tracker is set up on each open so that writes to rp_dayweight_info can notify
        // observers of that table.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    @NonNull
    public final RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
        Map<String, TableInfo.Column> _columnsRpDayweightInfo = new HashMap<>(7);
        // The Column arguments are the name, declared type, not-null flag, primary-key position (1
        // only for id, 0 for the rest), default value and creation origin.
        _columnsRpDayweightInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRpDayweightInfo.put("rp_month", new TableInfo.Column("rp_month", "INTEGER", true, 0, null, 1));
        _columnsRpDayweightInfo.put("rp_day", new TableInfo.Column("rp_day", "INTEGER", true, 0, null, 1));
        _columnsRpDayweightInfo.put("rp_year", new TableInfo.Column("rp_year", "INTEGER", true, 0, null, 1));
        _columnsRpDayweightInfo.put("rp_Weight", new TableInfo.Column("rp_Weight", "REAL", true, 0, null, 1));
        _columnsRpDayweightInfo.put("rp_unint_index", new TableInfo.Column("rp_unint_index", "INTEGER", true, 0, null, 1));
        _columnsRpDayweightInfo.put("tempWeigh", new TableInfo.Column("tempWeigh", "REAL", true, 0, null, 1));
        Set<TableInfo.ForeignKey> _foreignKeysRpDayweightInfo = new HashSet<>(0);
        Set<TableInfo.Index> _indicesRpDayweightInfo = new HashSet<>(0);
        TableInfo _infoRpDayweightInfo = new TableInfo("rp_dayweight_info", _columnsRpDayweightInfo, _foreignKeysRpDayweightInfo, _indicesRpDayweightInfo);
        TableInfo _existingRpDayweightInfo = TableInfo.read(connection, "rp_dayweight_info");
        // Equality covers columns, foreign keys and indices. Any difference, such as rp_Weight
        // being nullable on disk, returns a failure that carries both descriptions.
        if (_infoRpDayweightInfo.equals(_existingRpDayweightInfo)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "rp_dayweight_info(com.ixlenia.athome.features.report.bean.EntityWeightDayInfo).\n Expected:\n" + _infoRpDayweightInfo + "\n Found:\n" + _existingRpDayweightInfo);
    }
}
