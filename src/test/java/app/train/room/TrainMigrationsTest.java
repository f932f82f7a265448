/*
 * Builds a version-2 train database file by hand with raw SQLite, then opens the same file through
 * Room with the chain of migrations from 2 up to 10 and reads the rows back through three DAOs.
 * The raw tables and rows stand for what an older install left on disk, and Room runs the
 * migrations on its first open because the stored user version is 2. Plan and exercise text are
 * read through suspend DAO calls wrapped in runBlocking, and the day list through a plain call.
 */
package app.train.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.db.TrainDatabase;
import com.ixlenia.athome.features.train.model.TrainActionI18NModel;
import com.ixlenia.athome.features.train.model.TrainDayModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J22: a version-2 train database on disk is brought to version 10 with its rows kept. */
@RunWith(AppTestRunner.class)
public class TrainMigrationsTest {

    @Test
    public void version2FileMigratesTo10KeepingRowsAndDroppingDuplicateTexts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Room.databaseBuilder below resolves the same name to this same path, so the two names
        // must match.
        File file = app.getDatabasePath("train_migration_test");
        // The databases directory may not exist yet in a fresh test app, and opening the file
        // would fail without it.
        file.getParentFile().mkdirs();
        // Try-with-resources closes the raw connection before Room opens the file.
        try (SQLiteDatabase v2 = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            v2.execSQL("CREATE TABLE train_plan (planId TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL,"
                    + " titleI18n TEXT, caloriesLevel INTEGER NOT NULL, sex INTEGER NOT NULL,"
                    + " difficultyLevel INTEGER NOT NULL, cover TEXT NOT NULL)");
            v2.execSQL("CREATE TABLE train_day (dayId TEXT NOT NULL PRIMARY KEY, planId TEXT NOT NULL,"
                    + " dayIndex INTEGER NOT NULL, cover TEXT, title TEXT, titleI18n TEXT, trainTime TEXT,"
                    + " intro TEXT, introI18n TEXT, caloriesLevel INTEGER NOT NULL,"
                    + " difficultyLevel INTEGER NOT NULL, part TEXT, partI18n TEXT, status INTEGER NOT NULL,"
                    + " actions TEXT)");
            v2.execSQL("CREATE TABLE train_action_intro_i18n (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " actionId TEXT NOT NULL, langCode TEXT NOT NULL, title TEXT NOT NULL,"
                    + " titleI18n TEXT NOT NULL, intro TEXT NOT NULL, introI18n TEXT NOT NULL, lottie TEXT,"
                    + " calories INTEGER NOT NULL)");
            // Values are positional, so they follow the column order of the CREATE statements
            // above.
            v2.execSQL("INSERT INTO train_plan VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {"300001", "Full Body", null, 1, 0, 1, "plans/300001.jpg"});
            // trainTime is stored as the text "1700000000000", and the check below expects it back
            // as the long date 1700000000000.
            v2.execSQL("INSERT INTO train_day VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {"300001_1", "300001", 0, "", "Day 1", null, "1700000000000", "", null, 1, 1, "", null, 1, "[]"});
            String i18n = "INSERT INTO train_action_intro_i18n (actionId, langCode, title, titleI18n, intro,"
                    + " introI18n, lottie, calories) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
            // The two rows share actionId and langCode and differ only in titleI18n; the
            // autoincrement id orders the first before the second.
            v2.execSQL(i18n, new Object[] {"1001", "de", "Jumping Jacks", "Hampelmann", "", "", null, 4});
            v2.execSQL(i18n, new Object[] {"1001", "de", "Jumping Jacks", "Hampelmann 2", "", "", null, 4});
            // Room reads this user version to start at migration2To3; with any step of the chain
            // missing it finds no path to 10 and fails to open.
            v2.setVersion(2);
        }

        TrainDatabase db = Room.databaseBuilder(app, TrainDatabase.class, "train_migration_test")
                .addMigrations(TrainMigrations.migration2To3, TrainMigrations.migration3To4,
                        TrainMigrations.migration4To5, TrainMigrations.migration5To6, TrainMigrations.migration6To7,
                        TrainMigrations.migration7To8, TrainMigrations.migration8To9, TrainMigrations.migration9To10)
                .allowMainThreadQueries()
                .build();
        try {
            // The lambda's second argument is the coroutine continuation, handed straight to the
            // suspend DAO method; runBlocking returns Object, hence the cast.
            TrainPlanModel plan = (TrainPlanModel) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> db.recentActionDao().findTrainPlan("300001", c));
            assertEquals("Full Body", plan.title);
            // planOrder, version and blogger have no column in version 2, so these checks pin the
            // values the migrations give old rows.
            assertEquals(0, plan.planOrder);
            assertEquals(0L, plan.version);
            assertNull(plan.blogger);

            TrainDayModel day = db.dayDao().getDaysByPlanId("300001").get(0);
            assertEquals("300001_1", day.getDayId());
            // currentActionIndex is likewise absent in version 2 and must come out as -1.
            assertEquals(-1, day.currentActionIndex);
            assertEquals(1700000000000L, day.getDate());

            // of two texts for one exercise and language only the first is kept
            TrainActionI18NModel text = (TrainActionI18NModel) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> db.planDao().findIntroI18n("1001", "de", c));
            assertEquals("Hampelmann", text.getLocalTitle());
            assertEquals(0, text.getExercises().size());
        } finally {
            // Closing in finally releases the file even when an assertion fails.
            db.close();
        }
    }
}
