/*
 * Concrete Room database for UserWeightDb with one table, rp_dayweight_info. It gives Room its
 * open delegate, invalidation tracker and clear logic, and lazily builds the one WeightDayDaoImpl
 * that carries out every DAO call against this database.
 */
package com.ixlenia.athome.features.report.database;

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

public final class UserWeightDb_Impl extends UserWeightDb {
    public static final int initialValue = 0;
    public volatile WeightDayDaoImpl dao;

    /** Lets the open delegate (not a RoomDatabase subclass) run Room's protected tracker set-up. */
    final void initInvalidationTracker(@NonNull androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker watches only rp_dayweight_info, with no shadow tables or view mappings, so
        // any write there invalidates observers of that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "rp_dayweight_info");
    }

    @Override
    public final void clearAllTables() {
        // The false flag tells performClear that the schema has no foreign keys to handle while
        // clearing.
        performClear(false, "rp_dayweight_info");
    }

    @Override
    @NonNull
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new UserWeightDbOpenDelegate(this);
    }

    @Override
    public final WeightDayDao getWeightDayInfoDao() {
        WeightDayDaoImpl weightDayDaoImpl;
        // This is double-checked locking on the volatile field. The unlocked read serves the
        // common case, and the synchronized re-check stops two threads from each building a DAO.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new WeightDayDaoImpl(this);
            }
            weightDayDaoImpl = this.dao;
        }
        return weightDayDaoImpl;
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO is registered with an empty converter list because none of its columns needs a
        // type converter.
        _typeConvertersMap.put(WeightDayDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
