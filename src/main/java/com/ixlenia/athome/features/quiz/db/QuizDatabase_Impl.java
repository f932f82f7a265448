/*
 * Room database class for the quiz feature. It supplies the open delegate, an invalidation tracker
 * that watches the single quiz_assertion table, and the clear-all routine. It declares no type
 * converters and no auto-migrations. The DAO is created lazily, once per database instance, and
 * shared by every later caller.
 */
package com.ixlenia.athome.features.quiz.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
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
public final class QuizDatabase_Impl extends QuizDatabase {
  // Set to 0 in the static block; the open delegate reads it in onOpen.
  public static final int ZERO_VALUE;

  // volatile, so a DAO built inside the lock becomes visible to threads that take the lock-free
  // fast path.
  public volatile QuizAssertionDao_Impl _quizAssertionDao;

  static {
    ZERO_VALUE = 0;
  }

  /** Lets the open delegate (not a RoomDatabase subclass) run Room's protected tracker set-up. */
  final void initInvalidationTracker(@NonNull androidx.sqlite.SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  @NonNull
  public final RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new QuizDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<>(0);
    final Map<String, Set<String>> viewTables = new HashMap<>(0);
    // Only quiz_assertion is tracked; the empty maps mean there are no shadow tables and no views
    // to map onto it.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "quiz_assertion");
  }

  @Override
  public final void clearAllTables() {
    // The false flag matches the empty foreign-key set declared during schema validation.
    super.performClear(false, "quiz_assertion");
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // The DAO is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(QuizAssertionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final QuizAssertionDao getQuizAssertionDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from each building one.
    if (_quizAssertionDao != null) {
      return _quizAssertionDao;
    } else {
      synchronized(this) {
        if(_quizAssertionDao == null) {
          _quizAssertionDao = new QuizAssertionDao_Impl(this);
        }
        return _quizAssertionDao;
      }
    }
  }
}
