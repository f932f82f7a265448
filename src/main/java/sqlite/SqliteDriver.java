/*
 * Factory that opens a SqliteConnection from a single string argument.
 */
package sqlite;

import org.jetbrains.annotations.NotNull;

public interface SqliteDriver {
    @NotNull
    SqliteConnection open(@NotNull String str);
}
