/*
 * Room's concrete database for the four training tables. It supplies the open delegate and builds
 * an invalidation tracker over train_plan, train_day, train_action_intro_i18n and
 * train_day_recent_action. It clears those same tables and reports that no type converters,
 * auto-migration specs or auto migrations are needed. Each of its four DAO getters creates its
 * implementation lazily, at most once per database instance, with double-checked locking on this,
 * and the volatile fields hold the cached instances.
 */
package com.ixlenia.athome.features.train.db;

import app.train.room.TrainActionIntroDao;
import room.TrainActionIntroDaoImpl;
import app.train.room.TrainDatabaseOpenDelegate;
import app.train.room.TrainDayDao;
import app.train.room.TrainDayRecentActionDao;
import app.train.room.TrainDayRecentActionDaoImpl;
import app.train.room.TrainDayRepositoryImpl;
import app.train.room.TrainPlanDao;
import app.train.room.TrainPlanDaoImpl;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainDatabase_Impl extends TrainDatabase {
  public static final int ZERO;

  // Cached DAO instances, null until the matching getter first runs; they are volatile so the
  // unlocked read in a getter sees an object fully built inside the synchronized block.
  public volatile TrainPlanDaoImpl _trainPlanDao;

  public volatile TrainDayRepositoryImpl _trainDayDao;

  public volatile TrainActionIntroDaoImpl _actionIntroDao;

  public volatile TrainDayRecentActionDaoImpl _dayRecentActionDao;

  static {
    ZERO = 0;
  }

  /** Lets the open delegate (another package, not a RoomDatabase subclass) run Room's protected tracker set-up. */
  public final void initInvalidationTracker(@NonNull androidx.sqlite.SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  @NonNull
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // Each call builds a new delegate that holds this database.
    final RoomOpenDelegateMarker _openDelegate = new TrainDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void clearAllTables() {
    // This table list must stay in step with the one in createInvalidationTracker; a table added
    // to one and not the other is either left uncleared or never reported to observers.
    performClear(false, "train_plan", "train_day", "train_action_intro_i18n", "train_day_recent_action");
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are tracked and only writes to the four
    // named tables notify observers.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "train_plan","train_day","train_action_intro_i18n","train_day_recent_action");
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, so Room expects no type converter to be supplied for any of
    // them.
    _typeConvertersMap.put(TrainPlanDao.class, Collections.emptyList());
    _typeConvertersMap.put(TrainDayDao.class, Collections.emptyList());
    _typeConvertersMap.put(TrainActionIntroDao.class, Collections.emptyList());
    _typeConvertersMap.put(TrainDayRecentActionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The specs map is ignored and an empty list is returned, so no migration comes from this
    // method.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final TrainPlanDao recentActionDao() {
    // Fast path without a lock. If two threads both see null here, the second check inside
    // synchronized makes the later thread return the object the earlier one created.
    if (_trainPlanDao != null) {
      return _trainPlanDao;
    } else {
      synchronized(this) {
        if(_trainPlanDao == null) {
          _trainPlanDao = new TrainPlanDaoImpl(this);
        }
        return _trainPlanDao;
      }
    }
  }

  @Override
  public final TrainDayDao dayDao() {
    if (_trainDayDao != null) {
      return _trainDayDao;
    } else {
      synchronized(this) {
        if(_trainDayDao == null) {
          _trainDayDao = new TrainDayRepositoryImpl(this);
        }
        return _trainDayDao;
      }
    }
  }

  @Override
  public final TrainActionIntroDao planDao() {
    if (_actionIntroDao != null) {
      return _actionIntroDao;
    } else {
      synchronized(this) {
        if(_actionIntroDao == null) {
          _actionIntroDao = new TrainActionIntroDaoImpl(this);
        }
        return _actionIntroDao;
      }
    }
  }

  @Override
  public final TrainDayRecentActionDao actionI18nDao() {
    if (_dayRecentActionDao != null) {
      return _dayRecentActionDao;
    } else {
      synchronized(this) {
        if(_dayRecentActionDao == null) {
          _dayRecentActionDao = new TrainDayRecentActionDaoImpl(this);
        }
        return _dayRecentActionDao;
      }
    }
  }
}
