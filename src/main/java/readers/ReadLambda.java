/*
 * Runs a read query chosen by kind when invoked with an open SQLite connection. Only kind 2 is
 * handled, mapping the single result row to a WaterIntake; any other kind throws
 * IllegalStateException.
 */
package readers;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.base.templatemodel.WaterIntake;

import kotlin.jvm.functions.Function1;

/** Read queries of the hydration database, picked by kind. Kind 2: the newest water intake row, or null. */
public final class ReadLambda implements Function1<Object, Object> {
    private final int kind;

    public ReadLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 2: {
                SQLiteStatement statement = ((SQLiteConnection) connection)
                        .prepare("SELECT * FROM water_intake WHERE id = (SELECT MAX(id) FROM water_intake)");
                try {
                    // No row means the table is empty, so null is returned; the finally block
                    // still closes the statement on this path and on any exception.
                    if (!statement.step()) {
                        return null;
                    }
                    // Columns are looked up by name, so a missing column throws rather than
                    // reading a wrong one. The id and intakeAmount values are read as longs and
                    // narrowed to int.
                    int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int date = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int amount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "intakeAmount");
                    int timestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    return new WaterIntake((int) statement.getLong(id), statement.getText(date),
                            (int) statement.getLong(amount), statement.getLong(timestamp));
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalStateException("Unknown read kind " + kind);
        }
    }
}
