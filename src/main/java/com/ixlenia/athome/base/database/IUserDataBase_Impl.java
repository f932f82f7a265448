/*
 * Concrete Room database for IUserDataBase, built around the single table table_usr_info. Room
 * calls these overrides while building and opening the database. The open delegate takes part in
 * opening, the invalidation tracker watches table_usr_info so observers hear of writes, and
 * clearAllTables empties it. No automatic migrations or migration specs are declared.
 */
package com.ixlenia.athome.base.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IUserDataBase_Impl extends IUserDataBase {
  public static final int INITIAL_STATE = 0;

  /** Lets the open delegate (not a RoomDatabase subclass) run Room's protected tracker set-up. */
  final void initInvalidationTracker(@NonNull androidx.sqlite.SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final void clearAllTables() {
    // Passing false tells Room there are no foreign keys to switch off before deleting. The table
    // name must match the table the database actually holds.
    performClear(false, "table_usr_info");
  }

  @Override
  public final @NonNull InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views. Only
    // table_usr_info is tracked, and the name must match the created table.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "table_usr_info");
  }

  @Override
  public final @NonNull RoomOpenDelegateMarker createOpenDelegate() {
    final UserDataBaseOpenDelegate openDelegate = new UserDataBaseOpenDelegate(this);
    return openDelegate;
  }

  @Override
  public final @NonNull List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each call returns a new empty list because no automatic migrations exist.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final @NonNull Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public final @NonNull Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records that MyUserInfoDao needs no type converters: the key is present with an empty list.
    _typeConvertersMap.put(MyUserInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
