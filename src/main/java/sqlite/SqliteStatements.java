/*
 * Helpers that run one-off SQL on a SqliteConnection and turn an error code plus an optional
 * message into an android.database.SQLException.
 */
package sqlite;

import androidx.sqlite.SQLiteStatement;

import android.database.SQLException;

import kotlin.jdk7.AutoCloseableKt;

import org.jetbrains.annotations.NotNull;

public final class SqliteStatements {
    public static final void execSql(@NotNull String str, @NotNull SqliteConnection connection) {
        SQLiteStatement SQLiteStatement = connection.prepare(str);
        try {
            // The statement is stepped once, so a query produces only its first row, and that
            // result is discarded.
            SQLiteStatement.step();
        } catch (Throwable th) {
            // closeFinally closes the statement and attaches any error from closing to th as a
            // suppressed exception.
            AutoCloseableKt.closeFinally(SQLiteStatement, th);
            throw th;
        }
        AutoCloseableKt.closeFinally(SQLiteStatement, null);
    }

    public static final void throwSqliteException(int i, String str) {
        StringBuilder sb = new StringBuilder();
        // Example: code 19 with a null message gives "Error code: 19", and with message "x" it
        // gives "Error code: 19, message: x".
        sb.append("Error code: ".concat(String.valueOf(i)));
        if (str != null) {
            sb.append(", message: ".concat(str));
        }
        String sb2 = sb.toString();
        throw new SQLException(sb2);
    }
}
