/*
 * Defers one database write until a connection is supplied. The constructor stores a kind, a DAO
 * and an entity untyped, and invoke casts them for that kind.
 */
package writers;

import androidx.sqlite.SQLiteConnection;

import com.ixlenia.athome.base.templatemodel.WaterIntake;
import com.ixlenia.athome.base.templatemodel.WaterIntakeDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Write steps of the hydration database, picked by kind. Kind 4: insert one water intake row. */
public final class WriteLambda implements Function1<Object, Object> {
    private final int kind;
    private final Object dao;
    private final Object entity;

    public WriteLambda(int kind, Object dao, Object entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object connection) {
        // Casts happen only here, so a wrong dao or entity type surfaces as ClassCastException at
        // invoke time. Any other kind throws IllegalStateException.
        switch (kind) {
            case 4:
                ((WaterIntakeDao_Impl) dao).__insertAdapterOfWaterIntake.insert((SQLiteConnection) connection, (WaterIntake) entity);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown write kind " + kind);
        }
    }
}
