/*
 * Connection that turns SQL text into prepared statements and must be closed after use.
 */
package sqlite;

import androidx.sqlite.SQLiteStatement;

import org.jetbrains.annotations.NotNull;

public interface SqliteConnection extends AutoCloseable {
    @NotNull
    SQLiteStatement prepare(@NotNull String str);
}
