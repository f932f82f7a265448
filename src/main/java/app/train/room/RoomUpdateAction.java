/*
 * Performs one of two unrelated jobs chosen by queryType. A value of 0 marks a
 * train_day_recent_action row complete on the SQLite connection passed to invoke. Any other value
 * treats invoke's argument as a String and combines it with id.
 */
package app.train.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomUpdateAction implements Function1 {
    // Selects which statement invoke runs
    public final int queryType;
    public final String id;

    public RoomUpdateAction(String id, int queryType) {
        this.queryType = queryType;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object functionParam) {
        switch (this.queryType) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) functionParam;
                SQLiteStatement updateStatement = _connection.prepare("UPDATE train_day_recent_action SET isComplete = ? WHERE id = ?");
                String actionId = this.id;
                try {
                    // Parameter 1 is the isComplete value and is fixed at 1. Parameter 2 is the
                    // row id.
                    updateStatement.bindLong(1, 1L);
                    if (actionId == null) {
                        updateStatement.bindNull(2);
                    } else {
                        updateStatement.bindText(2, actionId);
                    }
                    updateStatement.step();
                    updateStatement.close();
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    updateStatement.close();
                    throw error;
                }
            default:
                String value = (String) functionParam;
                String other = this.id;
                // When t.y(value) holds, the longer of value and id is returned, and value wins a
                // tie. Otherwise the result of (id + value) is returned.
                return kotlin.text.StringsKt.isBlank(value) ? value.length() < other.length() ? other : value : (other + value);
        }
    }
}
