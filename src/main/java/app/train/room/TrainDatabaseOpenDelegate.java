/*
 * Describes the on-disk schema of a Room database at version 10 and lets Room create, drop and
 * verify it. createAllTables builds four entity tables, one unique index and the room_master_table
 * row that records the identity hash, and dropAllTables removes the four entity tables.
 * onValidateSchema compares each live table with an expected description. onOpen attaches the
 * owning database's invalidation tracker to each opened connection, and onPreMigrate clears FTS
 * sync triggers before migrations run. createAllTables and onValidateSchema describe the same
 * schema, so a column or index changed in one must be changed identically in the other, or
 * validation reports a mismatch.
 */
package app.train.room;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import com.ixlenia.athome.features.train.db.TrainDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open delegate for TrainDatabase, schema version 10.
 */
public final class TrainDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * This is the owning database implementation; onOpen uses it to start invalidation tracking on
     * the newly opened connection.
     */
    public final TrainDatabase_Impl database;
    
    public TrainDatabaseOpenDelegate(TrainDatabase_Impl database) {
        // Passes schema version 10 and two identity hashes to RoomOpenDelegate; the first hash is
        // the same string that createAllTables writes into room_master_table, so the two literals
        // must stay equal.
        super(10, "c171f7a442eee87112ce9de5c3c80971", "680321029d0bfb9092d48d57aaad6175");
        this.database = database;
    }
    
    @Override
    public final void createAllTables(@NonNull SQLiteConnection connection) {
        // Every CREATE uses IF NOT EXISTS, so running this on a connection that already holds some
        // of the tables skips those and creates only the missing ones. In train_plan the I18n
        // columns and blogger are nullable; in train_day only the I18n columns are.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_plan` (`planId` TEXT NOT NULL, `title` TEXT NOT NULL, `titleI18n` TEXT, `part` TEXT NOT NULL, `partI18n` TEXT, `intro` TEXT NOT NULL, `introI18n` TEXT, `caloriesLevel` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `cover` TEXT NOT NULL, `plan_order` INTEGER NOT NULL, `version` INTEGER NOT NULL, `blogger` TEXT, PRIMARY KEY(`planId`))");
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_day` (`dayId` TEXT NOT NULL, `planId` TEXT NOT NULL, `calories` REAL NOT NULL, `dayIndex` INTEGER NOT NULL, `cover` TEXT NOT NULL, `title` TEXT NOT NULL, `titleI18n` TEXT, `trainTime` TEXT NOT NULL, `intro` TEXT NOT NULL, `introI18n` TEXT, `caloriesLevel` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `part` TEXT NOT NULL, `partI18n` TEXT, `status` INTEGER NOT NULL, `actions` TEXT NOT NULL, `currentActionIndex` INTEGER NOT NULL, PRIMARY KEY(`dayId`))");
        // This table uses an autoincrement integer id, and unlike the first two tables its
        // titleI18n and introI18n columns are NOT NULL; lottie is its only nullable column.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_action_intro_i18n` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` TEXT NOT NULL, `langCode` TEXT NOT NULL, `title` TEXT NOT NULL, `titleI18n` TEXT NOT NULL, `intro` TEXT NOT NULL, `introI18n` TEXT NOT NULL, `lottie` TEXT, `calories` REAL NOT NULL, `duration` INTEGER NOT NULL, `equipment` TEXT NOT NULL, `parts` TEXT NOT NULL, `videos` TEXT NOT NULL)");
        // The unique index allows at most one row per actionId and langCode pair; a second row for
        // the same pair violates the constraint.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_train_action_intro_i18n_actionId_langCode` ON `train_action_intro_i18n` (`actionId`, `langCode`)");
        // Flags such as isMultipleTrain, isComplete and isShow are stored as INTEGER columns,
        // because SQLite has no boolean type.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_day_recent_action` (`id` TEXT NOT NULL, `actionIndex` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `totalCalories` REAL NOT NULL, `isMultipleTrain` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table stores the identity hash so that Room can compare it with the compiled
        // schema when the database is opened later.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 combined with INSERT OR REPLACE keeps a single row, so a repeated call
        // overwrites the hash instead of adding a second row.
        androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c171f7a442eee87112ce9de5c3c80971')");
    }
    
    @Override
    public final void dropAllTables(@NonNull SQLiteConnection connection) {
        // Only the four entity tables are dropped, and SQLite removes their indexes with them;
        // room_master_table stays and is overwritten by the INSERT OR REPLACE in createAllTables.
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_plan`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_day`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_action_intro_i18n`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_day_recent_action`");
    }
    
    /**
     * No seed data is inserted on creation, so every table starts empty.
     */
    @Override
    public final void onCreate(@NonNull SQLiteConnection connection) {
    }
    
    @Override
    public final void onOpen(@NonNull SQLiteConnection connection) {
        int version = TrainDatabase_Impl.ZERO;
        
        // Registers each newly opened connection with the database's invalidation tracker, which
        // is how observers of these tables learn of later writes.
        database.initInvalidationTracker(connection);
    }
    
    @Override
    public final void onPreMigrate(@NonNull SQLiteConnection connection) {
        // Removes any FTS synchronisation triggers before Room runs migration steps; this schema
        // defines no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(connection);
    }
    
    /**
     * No post-migration work is done here; the structure is checked separately by
     * onValidateSchema.
     */
    @Override
    public final void onPostMigrate(@NonNull SQLiteConnection connection) {
    }
    
    /**
     * Checks the four tables in the fixed order train_plan, train_day, train_action_intro_i18n,
     * train_day_recent_action and returns at the first mismatch, so a database with two wrong
     * tables reports only the first. Each TableInfo.Column gives name, SQL type, notNull,
     * primary-key position, default value and origin: the key column has position 1, all others
     * have 0, and no column has a default.
     */
    @Override
    @NonNull
    public final ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
        // The map capacity of 14 equals the number of train_plan columns; each map below is
        // likewise sized to its own table's column count (17, 13, 8).
        final HashMap<String, TableInfo.Column> _columnsTrainPlan = new HashMap<String, TableInfo.Column>(14);
        _columnsTrainPlan.put("planId", new TableInfo.Column("planId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("titleI18n", new TableInfo.Column("titleI18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("part", new TableInfo.Column("part", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("partI18n", new TableInfo.Column("partI18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("introI18n", new TableInfo.Column("introI18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("caloriesLevel", new TableInfo.Column("caloriesLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("plan_order", new TableInfo.Column("plan_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPlan.put("blogger", new TableInfo.Column("blogger", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableInfo.equals compares foreign keys and indices as well as columns, so these empty
        // sets require the live table to have none of either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainPlan = new TableInfo("train_plan", _columnsTrainPlan, _foreignKeysTrainPlan, _indicesTrainPlan);
        // Reads the table as it actually exists on this connection, for comparison with the
        // expected description.
        final TableInfo _existingTrainPlan = TableInfo.read(connection, "train_plan");
        if (!_infoTrainPlan.equals(_existingTrainPlan)) {
            // The failure message names the table and its entity, then prints the expected and
            // found descriptions one after the other, so the differing column or index can be
            // spotted.
            return new ValidationResult(false, "train_plan(com.ixlenia.athome.features.train.model.TrainPlanModel).\n"
                    + " Expected:\n" + _infoTrainPlan + "\n"
                    + " Found:\n" + _existingTrainPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsTrainDay = new HashMap<String, TableInfo.Column>(17);
        _columnsTrainDay.put("dayId", new TableInfo.Column("dayId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // planId is a plain NOT NULL text column with no index here, so deletes and lookups by
        // planId scan the whole of train_day.
        _columnsTrainDay.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("dayIndex", new TableInfo.Column("dayIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("titleI18n", new TableInfo.Column("titleI18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("trainTime", new TableInfo.Column("trainTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("introI18n", new TableInfo.Column("introI18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("caloriesLevel", new TableInfo.Column("caloriesLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("part", new TableInfo.Column("part", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("partI18n", new TableInfo.Column("partI18n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("actions", new TableInfo.Column("actions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDay.put("currentActionIndex", new TableInfo.Column("currentActionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainDay = new TableInfo("train_day", _columnsTrainDay, _foreignKeysTrainDay, _indicesTrainDay);
        final TableInfo _existingTrainDay = TableInfo.read(connection, "train_day");
        if (!_infoTrainDay.equals(_existingTrainDay)) {
            return new ValidationResult(false, "train_day(com.ixlenia.athome.features.train.model.TrainDayModel).\n"
                    + " Expected:\n" + _infoTrainDay + "\n"
                    + " Found:\n" + _existingTrainDay);
        }
        final HashMap<String, TableInfo.Column> _columnsTrainActionIntroI18n = new HashMap<String, TableInfo.Column>(13);
        // Here id is an INTEGER key backed by AUTOINCREMENT, while the other three tables use TEXT
        // keys.
        _columnsTrainActionIntroI18n.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("actionId", new TableInfo.Column("actionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("langCode", new TableInfo.Column("langCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull must stay true to match the NOT NULL in createAllTables, unlike the nullable
        // titleI18n columns of train_plan and train_day.
        _columnsTrainActionIntroI18n.put("titleI18n", new TableInfo.Column("titleI18n", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("introI18n", new TableInfo.Column("introI18n", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("lottie", new TableInfo.Column("lottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("equipment", new TableInfo.Column("equipment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("parts", new TableInfo.Column("parts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainActionIntroI18n.put("videos", new TableInfo.Column("videos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainActionIntroI18n = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainActionIntroI18n = new HashSet<TableInfo.Index>(1);
        // The expected index is unique, on actionId then langCode, both ascending, and uses the
        // exact name from createAllTables; a different name, column order or uniqueness counts as
        // a mismatch.
        _indicesTrainActionIntroI18n.add(new TableInfo.Index("index_train_action_intro_i18n_actionId_langCode", true, Arrays.asList("actionId", "langCode"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTrainActionIntroI18n = new TableInfo("train_action_intro_i18n", _columnsTrainActionIntroI18n, _foreignKeysTrainActionIntroI18n, _indicesTrainActionIntroI18n);
        final TableInfo _existingTrainActionIntroI18n = TableInfo.read(connection, "train_action_intro_i18n");
        if (!_infoTrainActionIntroI18n.equals(_existingTrainActionIntroI18n)) {
            return new ValidationResult(false, "train_action_intro_i18n(com.ixlenia.athome.features.train.model.TrainActionI18NModel).\n"
                    + " Expected:\n" + _infoTrainActionIntroI18n + "\n"
                    + " Found:\n" + _existingTrainActionIntroI18n);
        }
        final HashMap<String, TableInfo.Column> _columnsTrainDayRecentAction = new HashMap<String, TableInfo.Column>(8);
        // train_day_recent_action is keyed by a TEXT id rather than an integer.
        _columnsTrainDayRecentAction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDayRecentAction.put("actionIndex", new TableInfo.Column("actionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDayRecentAction.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDayRecentAction.put("totalCalories", new TableInfo.Column("totalCalories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDayRecentAction.put("isMultipleTrain", new TableInfo.Column("isMultipleTrain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDayRecentAction.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDayRecentAction.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainDayRecentAction.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainDayRecentAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainDayRecentAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainDayRecentAction = new TableInfo("train_day_recent_action", _columnsTrainDayRecentAction, _foreignKeysTrainDayRecentAction, _indicesTrainDayRecentAction);
        final TableInfo _existingTrainDayRecentAction = TableInfo.read(connection, "train_day_recent_action");
        if (!_infoTrainDayRecentAction.equals(_existingTrainDayRecentAction)) {
            return new ValidationResult(false, "train_day_recent_action(com.ixlenia.athome.features.train.model.TrainDayRecentActionModel).\n"
                    + " Expected:\n" + _infoTrainDayRecentAction + "\n"
                    + " Found:\n" + _existingTrainDayRecentAction);
        }
        // Reached only when all four tables matched; the valid result carries a null message.
        return new ValidationResult(true, null);
    }
}
