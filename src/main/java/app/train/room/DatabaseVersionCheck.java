/*
 * Reads the schema version of the existing database file and stores it in the preferences under
 * train_database_version. It then switches the shared Room builder to the encrypted helper when
 * that version is 10 or when opening or reading the file fails.
 */
package app.train.room;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseVersionCheck implements Function0 {
    public final File databaseFile;
    public final SharedPreferences preferences;
    public final EncryptDatabaseTask encryptTask;

    public DatabaseVersionCheck(File databaseFile, SharedPreferences preferences, EncryptDatabaseTask encryptTask) {
        this.databaseFile = databaseFile;
        this.preferences = preferences;
        this.encryptTask = encryptTask;
    }

    @Override
    public final Object invoke() {
        EncryptDatabaseTask encrTusk = this.encryptTask;
        try {
            // Flag 1 is SQLiteDatabase.OPEN_READONLY, so this check does not modify the file;
            // getVersion returns its user_version.
            SQLiteDatabase sQLiteDatabase1 = SQLiteDatabase.openDatabase(this.databaseFile.getPath(), null, 1);
            int version = sQLiteDatabase1.getVersion();
            sQLiteDatabase1.close();
            this.preferences.edit().putInt("train_database_version", version).apply();
            if (version == 10) {
                encrTusk.invoke();
            }
        } catch (Exception e) {
            encrTusk.invoke();
        }
        return Unit.INSTANCE;
    }
}
