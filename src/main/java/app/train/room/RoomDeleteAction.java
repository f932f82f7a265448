/*
 * Runs one write against the SQLite connection passed to invoke, chosen by queryType. A value of 0
 * deletes the matching train_day_recent_action row. Any other value hands the id and connection to
 * RpPlanDao_Impl.performPlanStatement.
 */
package app.train.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.recipe.module.database.RpPlanDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomDeleteAction implements Function1 {
    // Selects which statement invoke runs
    public final int queryType;
    public final String id;

    public RoomDeleteAction(String id, int queryType) {
        this.queryType = queryType;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object functionParam) {
        switch (this.queryType) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) functionParam;
                SQLiteStatement deleteStatement = connection.prepare("DELETE FROM train_day_recent_action WHERE id = ?");
                String actionId = this.id;
                try {
                    // A null id is bound as SQL NULL, and since id = NULL is never true in SQL,
                    // the delete then removes no rows.
                    if (actionId == null) {
                        deleteStatement.bindNull(1);
                    } else {
                        deleteStatement.bindText(1, actionId);
                    }
                    deleteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
            default:
                SQLiteConnection planConnection = (SQLiteConnection) functionParam;
                String planId = this.id;
                return RpPlanDao_Impl.performPlanStatement(planId, planConnection);
        }
    }
}
