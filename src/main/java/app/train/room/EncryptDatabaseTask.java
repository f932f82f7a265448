/*
 * Points the shared Room builder at an encrypted open helper for train_database and records
 * train_database_encrypted as true. It changes only the builder, so it takes effect only if it
 * runs before build() is called.
 */
package app.train.room;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.room.RoomDatabase;

import com.ixlenia.athome.base.common.DatabaseManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

 public final class EncryptDatabaseTask implements Function0 {
    public final Application application;
    public final RoomDatabase.Builder builder;
    public final SharedPreferences preferences;

    public EncryptDatabaseTask(Application application, RoomDatabase.Builder builder, SharedPreferences preferences) {
        this.application = application;
        this.builder = builder;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        try {
            RoomDatabase.Builder roomBuilder = this.builder;
            Application applicatio = this.application;
            DatabaseManager databaseManase = DatabaseManager.INSTANCE;
            roomBuilder.openHelperFactory(databaseManase.initEncryptedDatabase(applicatio, "train_database"));
            // The flag is written only after initEncryptedDatabase returns. If that call throws,
            // the exception is printed, the flag stays unset and the builder keeps its previous
            // helper factory.
            this.preferences.edit().putBoolean("train_database_encrypted", true).apply();
        } catch (Exception exce) {
            exce.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
