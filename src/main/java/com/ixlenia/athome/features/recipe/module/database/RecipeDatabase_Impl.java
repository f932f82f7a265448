/*
 * Backs the recipe database with three tables: recipes, recipe plans and daily per-meal nutrient
 * records. The open delegate built in createOpenDelegate creates, drops and validates those
 * tables, and stores a schema identity hash that is checked each time the database opens. The
 * invalidation tracker watches the same three tables so observers of DAO queries can be told about
 * changes. Each DAO getter creates its implementation on first use and then caches it in a
 * volatile field. Every getter locks on this database object, so they share one lock.
 */
package com.ixlenia.athome.features.recipe.module.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDatabase_Impl extends RecipeDatabase {
  // Volatile so that a DAO written inside the synchronized block is visible to a thread on the
  // unlocked fast path of the getter.
  private volatile RecipeDao _recipeDao;

  private volatile RpPlanDao _rpPlanDao;

  private volatile RpRecordHistoryDao _rpRecordHistoryDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version. The second is the identity hash, which must equal
    // the string written into room_master_table by createAllTables; when the stored hash differs,
    // the library treats the schema as changed.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(8, "e09b4976f0e4f208455c786e8b6d0dda", "cb7cb3952f4864355ddd1fb27244e577") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // recipe_id is a plain INTEGER primary key with no AUTOINCREMENT, so callers supply the
        // id. A second row with the same id conflicts with the first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_recipe` (`recipe_id` INTEGER NOT NULL, `recipe_name` TEXT, `recipe_desc` TEXT, `source_type` INTEGER NOT NULL, `image_url` TEXT, `cost_minutes` INTEGER NOT NULL, `period_tags` TEXT, `nutrition_tags` TEXT, `classified_tags` TEXT, `serving_count` INTEGER NOT NULL, `nutritions` TEXT, `steps` TEXT, `foods` TEXT, `version` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `myorder` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`recipe_id`))");
        // Here id is AUTOINCREMENT, so SQLite assigns it and never reuses ids of deleted rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_recipe_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` TEXT, `pn` TEXT, `pd` TEXT, `st` TEXT, `cvi` TEXT, `tdy` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `del` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `unlockTime` INTEGER NOT NULL, `rls` TEXT, `language` TEXT)");
        // Holds one REAL NOT NULL column for each meal and nutrient pair: four meals times four
        // nutrients gives 16 numeric columns, plus id, date and lang.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_record_daily` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `lang` TEXT, `bkfast_kcal` REAL NOT NULL, `bkfast_carb` REAL NOT NULL, `bkfast_protein` REAL NOT NULL, `bkfast_fat` REAL NOT NULL, `lunch_kcal` REAL NOT NULL, `lunch_carb` REAL NOT NULL, `lunch_protein` REAL NOT NULL, `lunch_fat` REAL NOT NULL, `diner_kcal` REAL NOT NULL, `diner_carb` REAL NOT NULL, `diner_protein` REAL NOT NULL, `diner_fat` REAL NOT NULL, `snack_kcal` REAL NOT NULL, `snack_carb` REAL NOT NULL, `snack_protein` REAL NOT NULL, `snack_fat` REAL NOT NULL)");
        // Bookkeeping table for the library, with a single row keyed 42 that stores the identity
        // hash. INSERT OR REPLACE overwrites that row rather than adding another.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e09b4976f0e4f208455c786e8b6d0dda')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the three entity tables are dropped. room_master_table is kept, so the identity row
        // survives and is rewritten when createAllTables runs again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_recipe`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_recipe_plan`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_record_daily`");
      }

      // Left empty because no extra setup is needed after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up change tracking on this connection. Without it, observers of the three tables
        // would not be notified of writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step so that full-text sync triggers from an earlier schema
        // cannot fire against tables that are being altered.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Left empty because nothing is needed once migrations finish; validation follows separately
      // through onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // For each table, builds the expected TableInfo, reads the live one from the connection and
      // compares them. Checks go in order recipe, plan, daily record, and the first mismatch
      // returns an invalid result naming that table with both descriptions. The later tables are
      // not checked once one fails.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 17 matches the column count in the recipe CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTableRecipe = new HashMap<String, TableInfo.Column>(17);
        // The arguments are name, type affinity, not-null flag, position in the primary key (1 for
        // the first key column, 0 for none) and default value. They must agree with the CREATE
        // statement: recipe_id INTEGER NOT NULL PRIMARY KEY gives "INTEGER", true, 1.
        _columnsTableRecipe.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // A TEXT column without NOT NULL maps to false here. Adding NOT NULL to only one side
        // would make equals fail and the open be rejected.
        _columnsTableRecipe.put("recipe_name", new TableInfo.Column("recipe_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("recipe_desc", new TableInfo.Column("recipe_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("source_type", new TableInfo.Column("source_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("cost_minutes", new TableInfo.Column("cost_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("period_tags", new TableInfo.Column("period_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("nutrition_tags", new TableInfo.Column("nutrition_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("classified_tags", new TableInfo.Column("classified_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("serving_count", new TableInfo.Column("serving_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("nutritions", new TableInfo.Column("nutritions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("steps", new TableInfo.Column("steps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("foods", new TableInfo.Column("foods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("myorder", new TableInfo.Column("myorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipe.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indices either. An index
        // added outside this schema makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecipe = new TableInfo("table_recipe", _columnsTableRecipe, _foreignKeysTableRecipe, _indicesTableRecipe);
        // Reads the table's actual columns, keys and indices from the open connection. A missing
        // table yields a description that cannot equal the expected one.
        final TableInfo _existingTableRecipe = TableInfo.read(connection, "table_recipe");
        if (!_infoTableRecipe.equals(_existingTableRecipe)) {
          // The message names the table and its model class, then shows Expected and Found so a
          // broken migration can be traced to the differing column.
          return new RoomOpenDelegate.ValidationResult(false, "table_recipe(com.ixlenia.athome.features.recipe.module.database.model.RecipeModel).\n"
                  + " Expected:\n" + _infoTableRecipe + "\n"
                  + " Found:\n" + _existingTableRecipe);
        }
        // 13 entries, one per column of table_recipe_plan.
        final HashMap<String, TableInfo.Column> _columnsTableRecipePlan = new HashMap<String, TableInfo.Column>(13);
        // id is the only key column, so its key position is 1 and every other column here has 0.
        _columnsTableRecipePlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("pn", new TableInfo.Column("pn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("pd", new TableInfo.Column("pd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("st", new TableInfo.Column("st", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("cvi", new TableInfo.Column("cvi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("tdy", new TableInfo.Column("tdy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("del", new TableInfo.Column("del", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column names are matched exactly, so unlockTime must keep its camel case in both the
        // CREATE statement and this map.
        _columnsTableRecipePlan.put("unlockTime", new TableInfo.Column("unlockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("rls", new TableInfo.Column("rls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecipePlan.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecipePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecipePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecipePlan = new TableInfo("table_recipe_plan", _columnsTableRecipePlan, _foreignKeysTableRecipePlan, _indicesTableRecipePlan);
        final TableInfo _existingTableRecipePlan = TableInfo.read(connection, "table_recipe_plan");
        if (!_infoTableRecipePlan.equals(_existingTableRecipePlan)) {
          return new RoomOpenDelegate.ValidationResult(false, "table_recipe_plan(com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel).\n"
                  + " Expected:\n" + _infoTableRecipePlan + "\n"
                  + " Found:\n" + _existingTableRecipePlan);
        }
        // 19 entries: id, date and lang plus the 16 meal and nutrient columns.
        final HashMap<String, TableInfo.Column> _columnsTableRecordDaily = new HashMap<String, TableInfo.Column>(19);
        _columnsTableRecordDaily.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // All nutrient columns are REAL and not null, matching the REAL NOT NULL columns in the
        // CREATE statement.
        _columnsTableRecordDaily.put("bkfast_kcal", new TableInfo.Column("bkfast_kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("bkfast_carb", new TableInfo.Column("bkfast_carb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("bkfast_protein", new TableInfo.Column("bkfast_protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("bkfast_fat", new TableInfo.Column("bkfast_fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("lunch_kcal", new TableInfo.Column("lunch_kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("lunch_carb", new TableInfo.Column("lunch_carb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("lunch_protein", new TableInfo.Column("lunch_protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("lunch_fat", new TableInfo.Column("lunch_fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("diner_kcal", new TableInfo.Column("diner_kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("diner_carb", new TableInfo.Column("diner_carb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("diner_protein", new TableInfo.Column("diner_protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("diner_fat", new TableInfo.Column("diner_fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("snack_kcal", new TableInfo.Column("snack_kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("snack_carb", new TableInfo.Column("snack_carb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("snack_protein", new TableInfo.Column("snack_protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecordDaily.put("snack_fat", new TableInfo.Column("snack_fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecordDaily = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecordDaily = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecordDaily = new TableInfo("table_record_daily", _columnsTableRecordDaily, _foreignKeysTableRecordDaily, _indicesTableRecordDaily);
        final TableInfo _existingTableRecordDaily = TableInfo.read(connection, "table_record_daily");
        // Last check; a mismatch here means the recipe and plan tables already passed.
        if (!_infoTableRecordDaily.equals(_existingTableRecordDaily)) {
          return new RoomOpenDelegate.ValidationResult(false, "table_record_daily(com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel).\n"
                  + " Expected:\n" + _infoTableRecordDaily + "\n"
                  + " Found:\n" + _existingTableRecordDaily);
        }
        // Reached only when all three tables match, so the open can proceed.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of the three tables but not the tables themselves. The false flag tells the
    // clear routine that no foreign keys are declared, so it does not need to deal with foreign
    // key enforcement.
    super.performClear(false, "table_recipe", "table_recipe_plan", "table_record_daily");
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views exist, so both maps stay empty and only the three named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_recipe","table_recipe_plan","table_record_daily");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so this contributes none for any version step.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no automatic migration needs a spec object.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the library
    // can check at build time that they were registered.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecipeDao.class, RecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RpPlanDao.class, RpPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RpRecordHistoryDao.class, RpRecordHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: the unlocked read returns a cached instance quickly, and the
  // lock only guards the first creation.
  @Override
  public RpPlanDao planDao() {
    if (_rpPlanDao != null) {
      return _rpPlanDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked read and taking the lock. Without this, two instances could be built.
        if(_rpPlanDao == null) {
          _rpPlanDao = new RpPlanDao_Impl(this);
        }
        return _rpPlanDao;
      }
    }
  }

  // Same lazy pattern as planDao, using the same lock on this database.
  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  // Same pattern again; the DAO is built with this database, so it shares its connections and
  // invalidation tracker.
  @Override
  public RpRecordHistoryDao recordHistoryDao() {
    if (_rpRecordHistoryDao != null) {
      return _rpRecordHistoryDao;
    } else {
      synchronized(this) {
        if(_rpRecordHistoryDao == null) {
          _rpRecordHistoryDao = new RpRecordHistoryDao_Impl(this);
        }
        return _rpRecordHistoryDao;
      }
    }
  }
}
