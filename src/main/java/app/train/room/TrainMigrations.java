/*
 * Holds the Room migrations for the training database, each moving the schema one version from 2
 * up to 10, together with the lazily built database itself. Room chains the migrations that lead
 * from the file's stored version to the target and runs each migrate in order. Several steps
 * rebuild a table: they create a new table, copy the rows into it, drop the old one and rename the
 * new one. This is needed because SQLite's ALTER TABLE can add and rename columns but cannot
 * change a column's type or constraints.
 */
package app.train.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TrainMigrations {
    public static final Migration migration2To3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // `order` is backquoted because ORDER is an SQL keyword. The default 0 fills every
            // existing row, which NOT NULL requires when a column is added.
            database.execSQL(
                    "ALTER TABLE train_plan ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0");
        }
    };
    public static final Migration migration3To4 = new Migration(3, 4) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The rebuilt train_day makes dayId a TEXT primary key and leaves the text columns
            // nullable. Because of IF NOT EXISTS, if a table with this name already exists the
            // statement does nothing and the copy below goes into that table.
            String createTempTable =
                    "CREATE TABLE IF NOT EXISTS `train_day_temp` (\n"
                            + "    `dayId` TEXT NOT NULL PRIMARY KEY,\n"
                            + "    `planId` TEXT NOT NULL,\n"
                            + "    `dayIndex` INTEGER NOT NULL,\n"
                            + "    `cover` TEXT,\n"
                            + "    `title` TEXT,\n"
                            + "    `titleI18n` TEXT,\n"
                            + "    `trainTime` TEXT,\n"
                            + "    `intro` TEXT,\n"
                            + "    `introI18n` TEXT,\n"
                            + "    `caloriesLevel` INTEGER NOT NULL,\n"
                            + "    `difficultyLevel` INTEGER NOT NULL,\n"
                            + "    `part` TEXT,\n"
                            + "    `partI18n` TEXT,\n"
                            + "    `status` INTEGER NOT NULL,\n"
                            + "    `actions` TEXT\n"
                            + ")";

            database.execSQL(createTempTable);

            // Both sides of the copy name every column, so each one must already exist in the old
            // train_day. Two rows with the same dayId would violate the new primary key and stop
            // the migration.
            String copyData =
                    "\n            INSERT INTO `train_day_temp` (\n                "
                        + "`dayId`, `planId`, `dayIndex`, `cover`, `title`, `titleI18n`,\n           "
                        + "     `trainTime`, `intro`, `introI18n`, `caloriesLevel`,\n               "
                        + " `difficultyLevel`, `part`, `partI18n`, `status`, `actions`\n           "
                        + " )\n            SELECT `dayId`, `planId`, `dayIndex`, `cover`, `title`,"
                        + " `titleI18n`,\n                   `trainTime`, `intro`, `introI18n`,"
                        + " `caloriesLevel`,\n                   `difficultyLevel`, `part`,"
                        + " `partI18n`, `status`, `actions`\n           "
                        + " FROM `train_day`\n        ";
            database.execSQL(copyData);

            String dropOldTable = "DROP TABLE `train_day`";
            // The old table is dropped only after its rows are copied, and the rename then gives
            // the new table the name that the rest of the schema expects.
            database.execSQL(dropOldTable);


            String renameTable = "ALTER TABLE `train_day_temp` RENAME TO `train_day`";
            database.execSQL(renameTable);
        }
    };
    public static final Migration migration4To5 = new Migration(4, 5) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Defaults of 0 fill the existing plans and days. calories starts here as an INTEGER
            // and becomes REAL in migration5To6.
            database.execSQL(
                    "ALTER TABLE train_plan ADD COLUMN version INTEGER NOT NULL DEFAULT 0");
            database.execSQL(
                    "ALTER TABLE train_day ADD COLUMN calories INTEGER NOT NULL DEFAULT 0");
        }
    };
    public static final Migration migration5To6 = new Migration(5, 6) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new train_day stores calories as REAL and makes most text columns NOT NULL. An
            // old row with NULL in cover, title, trainTime, intro, part or actions makes the copy
            // below fail.
            database.execSQL("\n"
                            + "            CREATE TABLE train_day_new (\n"
                            + "                dayId TEXT NOT NULL PRIMARY KEY,\n"
                            + "                planId TEXT NOT NULL,\n"
                            + "                calories REAL NOT NULL,\n"
                            + "                dayIndex INTEGER NOT NULL,\n"
                            + "                cover TEXT NOT NULL,\n"
                            + "                title TEXT NOT NULL,\n"
                            + "                titleI18n TEXT,\n"
                            + "                trainTime TEXT NOT NULL,\n"
                            + "                intro TEXT NOT NULL,\n"
                            + "                introI18n TEXT,\n"
                            + "                caloriesLevel INTEGER NOT NULL,\n"
                            + "                difficultyLevel INTEGER NOT NULL,\n"
                            + "                part TEXT NOT NULL,\n"
                            + "                partI18n TEXT,\n"
                            + "                status INTEGER NOT NULL,\n"
                            + "                actions TEXT NOT NULL\n"
                            + "            )\n"
                            + "            ");

            // Multiplying by 1.0 turns each integer calories value into a real number; for example
            // 120 becomes 120.0.
            database.execSQL("\n"
                            + "            INSERT INTO train_day_new (dayId, planId, calories,"
                            + " dayIndex, cover, title, titleI18n, trainTime, intro, introI18n,"
                            + " caloriesLevel, difficultyLevel, part, partI18n, status, actions)\n"
                            + "            SELECT dayId, planId, calories * 1.0, dayIndex, cover,"
                            + " title, titleI18n, trainTime, intro, introI18n, caloriesLevel,"
                            + " difficultyLevel, part, partI18n, status, actions\n"
                            + "            FROM train_day\n"
                            + "            ");
            database.execSQL("DROP TABLE train_day");
            database.execSQL("ALTER TABLE train_day_new RENAME TO train_day");
            // The new intro columns get defaults so that existing rows satisfy NOT NULL.
            // ActionIntroQuery reads '' in equipment or parts as an empty list.
            database.execSQL(
                    "ALTER TABLE train_action_intro_i18n ADD COLUMN equipment TEXT DEFAULT '' NOT"
                            + " NULL");
            database.execSQL(
                    "ALTER TABLE train_action_intro_i18n ADD COLUMN parts TEXT DEFAULT '' NOT NULL");
            database.execSQL("ALTER TABLE train_action_intro_i18n ADD COLUMN duration INTEGER"
                            + " DEFAULT '' NOT NULL");
            // Keeps only the lowest id for each (actionId, langCode) pair. For example, if ids 4
            // and 9 both hold ('a1', 'en'), only 4 remains. Without this step, the unique index
            // created at the end would fail on the duplicates.
            database.execSQL("\n"
                            + "            DELETE FROM train_action_intro_i18n\n"
                            + "            WHERE id NOT IN (\n"
                            + "                SELECT MIN(id) FROM train_action_intro_i18n\n"
                            + "                GROUP BY actionId, langCode\n"
                            + "            )\n"
                            + "            ");

            // The rebuilt intro table makes every text column except lottie NOT NULL and stores
            // calories as REAL.
            database.execSQL("\n"
                            + "            CREATE TABLE train_action_intro_i18n_new (\n"
                            + "                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                            + "                actionId TEXT NOT NULL,\n"
                            + "                langCode TEXT NOT NULL,\n"
                            + "                title TEXT NOT NULL,\n"
                            + "                titleI18n TEXT NOT NULL,\n"
                            + "                intro TEXT NOT NULL,\n"
                            + "                introI18n TEXT NOT NULL,\n"
                            + "                lottie TEXT,\n"
                            + "                calories REAL NOT NULL,\n"
                            + "                equipment TEXT NOT NULL,\n"
                            + "                parts TEXT NOT NULL,\n"
                            + "                duration INTEGER NOT NULL\n"
                            + "            )\n"
                            + "            ");

            // Ids are copied unchanged, so each row keeps its key and AUTOINCREMENT continues
            // above the largest copied id.
            database.execSQL("\n"
                            + "            INSERT INTO train_action_intro_i18n_new (\n"
                            + "                id, actionId, langCode, title, titleI18n, intro,"
                            + " introI18n, lottie, calories, equipment, parts,duration\n"
                            + "            )\n"
                            + "            SELECT id, actionId, langCode, title, titleI18n, intro,"
                            + " introI18n, lottie, calories * 1.0, equipment, parts,duration\n"
                            + "            FROM train_action_intro_i18n\n"
                            + "            ");

            database.execSQL("DROP TABLE train_action_intro_i18n");
            database.execSQL("ALTER TABLE train_action_intro_i18n_new RENAME TO"
                            + " train_action_intro_i18n");
            // The index is created after the rename so that it is attached to the final table
            // name. Dropping the old table above also removed any index it had.
            database.execSQL("\n"
                            + "            CREATE UNIQUE INDEX index_train_action_intro_i18n_actionId_langCode \n"
                            + "            ON train_action_intro_i18n(actionId, langCode)\n"
                            + "            ");
        }
    };
    public static final Migration migration6To7 = new Migration(6, 7) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A NOT NULL column can only be added to a table that already has rows if it has a
            // default, hence ''. The I18n columns stay nullable.
            database.execSQL(
                    "ALTER TABLE train_plan ADD COLUMN part TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE train_plan ADD COLUMN partI18n TEXT");
            database.execSQL(
                    "ALTER TABLE train_plan ADD COLUMN intro TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE train_plan ADD COLUMN introI18n TEXT");
        }
    };
    public static final Migration migration7To8 = new Migration(7, 8) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS leaves an existing table as it is. isComplete and isShow default to 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS train_day_recent_action"
                            + " (\n"
                            + "    id TEXT PRIMARY KEY NOT NULL,\n"
                            + "    actionIndex INTEGER NOT NULL,\n"
                            + "    totalTime INTEGER NOT NULL,\n"
                            + "    totalCalories REAL NOT NULL,\n"
                            + "    isMultipleTrain INTEGER NOT NULL,\n"
                            + "    recordTime INTEGER NOT NULL,\n"
                            + "    isComplete INTEGER NOT NULL DEFAULT 0,\n"
                            + "    isShow INTEGER NOT NULL DEFAULT 0\n"
                            + ")");
            // Existing days get -1 as their currentActionIndex.
            database.execSQL(
                    "ALTER TABLE train_day ADD COLUMN currentActionIndex INTEGER NOT NULL DEFAULT -1");
        }
    };
    public static final Migration migration8To9 = new Migration(8, 9) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(
                    "ALTER TABLE train_plan ADD COLUMN blogger TEXT DEFAULT NULL");
            // Existing intro rows get '[]', which ActionIntroQuery parses to an empty exercise
            // list.
            database.execSQL("ALTER TABLE train_action_intro_i18n ADD COLUMN videos"
                            + " TEXT NOT NULL DEFAULT '[]'");
        }
    };
    public static final Migration migration9To10 = new Migration(9, 10) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The rebuilt train_plan holds the old order values in a column named plan_order and
            // declares planId as its primary key.
            String createTempTable = "\n"
                    + "            CREATE TABLE train_plan_temp (\n"
                    + "                planId TEXT NOT NULL,\n"
                    + "                title TEXT NOT NULL,\n"
                    + "                titleI18n TEXT,\n"
                    + "                part TEXT NOT NULL,\n"
                    + "                partI18n TEXT,\n"
                    + "                intro TEXT NOT NULL,\n"
                    + "                introI18n TEXT,\n"
                    + "                caloriesLevel INTEGER NOT NULL,\n"
                    + "                sex INTEGER NOT NULL,\n"
                    + "                difficultyLevel INTEGER NOT NULL,\n"
                    + "                cover TEXT NOT NULL,\n"
                    + "                plan_order INTEGER NOT NULL,\n"
                    + "                version INTEGER NOT NULL,\n"
                    + "                blogger TEXT,\n"
                    + "                PRIMARY KEY(planId)\n"
                    + "            )\n"
                    + "        ";
            database.execSQL(createTempTable);

            // The double-quoted "order" is read by SQLite as a column name, so the old values move
            // into plan_order. Every copied column, sex included, must already exist in the old
            // train_plan.
            String copyData =
                    "\n            INSERT INTO train_plan_temp (\n                planId, title, titleI18n, part, partI18n, intro, introI18n,\n                caloriesLevel, sex, difficultyLevel, cover, plan_order, version, blogger\n            )\n            SELECT \n                planId, title, titleI18n, part, partI18n, intro, introI18n,\n                caloriesLevel, sex, difficultyLevel, cover, \"order\", version, blogger\n            FROM train_plan\n        ";
            database.execSQL(copyData);

            String dropOldTable = "DROP TABLE train_plan";
            database.execSQL(dropOldTable);


            String renameTable = "ALTER TABLE train_plan_temp RENAME TO train_plan";
            // The rename runs last, after the drop, so the name train_plan is free when the temp
            // table takes it.
            database.execSQL(renameTable);
        }
    };
    /**
     * LazyKt.lazy uses synchronized initialization by default, so ServiceFactory(0) builds the
     * database once, on the first getValue, even when several threads request it at the same time.
     */
    public static final Lazy database = LazyKt.lazy(new ServiceFactory(0));
}
