package app.coroutines.callables;

import androidx.sqlite.SQLiteConnection;

import app.train.room.TrainDaoImpl;
import app.train.room.TrainDayRepositoryImpl;
import app.train.room.TrainPlanDaoImpl;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Insert blocks of the train DAOs, run by DBUtil on a connection; kind picks the DAO:
 * 1 inserts action intros (TrainDaoImpl), 2 inserts train days and returns their row ids
 * (TrainDayRepositoryImpl), 3 inserts one train plan (TrainPlanDaoImpl).
 */
public final class RecordByDateCallable implements Function1<SQLiteConnection, Object> {
    public final int kind;
    public final Object dao;
    public final Object argument;

    public RecordByDateCallable(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        switch (kind) {
            case 1:
                ((TrainDaoImpl) dao).insertAdapter.insert(connection, (Iterable) argument);
                return Unit.INSTANCE;
            case 2:
                return ((TrainDayRepositoryImpl) dao).__insertAdapterOfTrainDayModel
                        .insertAndReturnIdsList(connection, (Collection) argument);
            case 3:
                ((TrainPlanDaoImpl) dao).insertAdapter.insert(connection, argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown insert kind " + kind);
        }
    }
}
