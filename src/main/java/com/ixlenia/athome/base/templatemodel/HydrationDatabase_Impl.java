/*
 * Room's concrete hydration database: it supplies HydrationDatabaseOpenDelegate for creating and
 * validating the schema, an invalidation tracker watching water_intake, and a lazily created
 * WaterIntakeDao_Impl shared by every caller of hydrationDao. It declares no type converters,
 * auto-migration specs or auto-migrations.
 */
package com.ixlenia.athome.base.templatemodel;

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

public final class HydrationDatabase_Impl extends HydrationDatabase {
  public static final int OPEN_MARKER;

  static {
    OPEN_MARKER = 0;
  }

  /**
   * Volatile so that the unsynchronized first check in hydrationDao sees a fully built DAO
   * published by another thread.
   */
  public volatile WaterIntakeDao_Impl _waterIntakeDao;

  /** Lets the open delegate (not a RoomDatabase subclass) run Room's protected tracker set-up. */
  final void initInvalidationTracker(@NonNull androidx.sqlite.SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  @NonNull
  public final RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegateMarker _openDelegate = new HydrationDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so only writes to water_intake itself invalidate
    // observers.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "water_intake");
  }

  @Override
  public final void clearAllTables() {
    // false tells performClear there are no foreign keys to defer, consistent with the empty
    // foreign-key set used in schema validation.
    super.performClear(false, "water_intake");
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WaterIntakeDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final WaterIntakeDao hydrationDao() {
    // Double-checked locking: once the field is set the fast path skips the lock, and the re-check
    // inside synchronized stops two threads from each creating a DAO.
    if (_waterIntakeDao != null) {
      return _waterIntakeDao;
    } else {
      synchronized(this) {
        if(_waterIntakeDao == null) {
          _waterIntakeDao = new WaterIntakeDao_Impl(this);
        }
        return _waterIntakeDao;
      }
    }
  }
}
