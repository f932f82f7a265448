/*
 * Room's open delegate for the hydration database at schema version 2: it creates or drops the
 * single water_intake table, records the identity hash in room_master_table, starts the database's
 * invalidation tracker on open and removes FTS sync triggers before migrating. onValidateSchema
 * compares the live water_intake table with the expected column layout, so a mismatched schema is
 * reported instead of used.
 */
package com.ixlenia.athome.base.templatemodel;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class HydrationDatabaseOpenDelegate extends RoomOpenDelegate {
  public final @NonNull HydrationDatabase_Impl database;

  public HydrationDatabaseOpenDelegate(@NonNull final HydrationDatabase_Impl database) {
    // The first hash equals the value createAllTables writes into room_master_table, which Room
    // reads back on later opens to check that the schema matches.
    super(2, "59a6b26a123451f4b594cb97f9efee10", "ffdc988a3b0236f10a559e832877597f");
    this.database = database;
  }

  @Override
  public final void createAllTables(@NonNull final androidx.sqlite.SQLiteConnection connection) {
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `water_intake` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `intakeAmount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Row id 42 is a fixed key, so INSERT OR REPLACE keeps exactly one hash row however often this
    // runs.
    androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59a6b26a123451f4b594cb97f9efee10')");
  }

  @Override
  public final void dropAllTables(@NonNull final androidx.sqlite.SQLiteConnection connection) {
    // Only water_intake is dropped; room_master_table stays.
    androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `water_intake`");
  }

  @Override
  public final void onCreate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
  }

  @Override
  public final void onOpen(@NonNull final androidx.sqlite.SQLiteConnection connection) {
    int marker = HydrationDatabase_Impl.OPEN_MARKER;
    database.initInvalidationTracker(connection);
  }

  @Override
  public final void onPreMigrate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
    DBUtil.dropFtsSyncTriggers(connection);
  }

  @Override
  public final void onPostMigrate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
  }

  @Override
  @NonNull
  public final RoomOpenDelegate.ValidationResult onValidateSchema(
      @NonNull final androidx.sqlite.SQLiteConnection connection) {
    final Map<String, TableInfo.Column> _columnsWaterIntake = new HashMap<String, TableInfo.Column>(4);
    // Each entry gives name, SQL type, not-null flag and primary-key position; only id has
    // position 1 and the rest 0, matching the id PRIMARY KEY in createAllTables.
    _columnsWaterIntake.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWaterIntake.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWaterIntake.put("intakeAmount", new TableInfo.Column("intakeAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWaterIntake.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysWaterIntake = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesWaterIntake = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWaterIntake = new TableInfo("water_intake", _columnsWaterIntake, _foreignKeysWaterIntake, _indicesWaterIntake);
    // Reads the actual layout from the connection; TableInfo equality covers columns, foreign keys
    // and indices, so an extra index or a changed column type fails validation.
    final TableInfo _existingWaterIntake = TableInfo.read(connection, "water_intake");
    if (!_infoWaterIntake.equals(_existingWaterIntake)) {
      return new RoomOpenDelegate.ValidationResult(false, "water_intake(com.ixlenia.athome.base.templatemodel.WaterIntake).\n"
              + " Expected:\n" + _infoWaterIntake + "\n"
              + " Found:\n" + _existingWaterIntake);
    }
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
