/*
 * Implements TrainDayDao over the shared database by handing a Function1 to DBUtil. Reads, updates
 * and inserts block the calling thread through performBlocking, while deleting by plan id suspends
 * through performSuspending. The insert and update adapters are created once in the constructor
 * with this repository and then reused.
 */
package app.train.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import app.coroutines.QueryLambda;
import app.coroutines.callables.RecordByDateCallable;

import com.ixlenia.athome.features.train.db.TrainDatabase_Impl;
import com.ixlenia.athome.features.train.model.TrainDayModel;

import java.util.ArrayList;
import java.util.List;

public final class TrainDayRepositoryImpl implements TrainDayDao {
    /**
     * Initialized with the object, before the constructor body runs, so it already exists when the
     * adapters receive this.
     */
    public final ActivityLogger converters = new ActivityLogger();
    public final TrainDatabase_Impl __db;
    public final TrainDayInsertAdapter __insertAdapterOfTrainDayModel;
    public final TrainDayUpdateAdapter __updateAdapterOfTrainDayModel;

    public TrainDayRepositoryImpl(@NonNull TrainDatabase_Impl database) {
        this.__db = database;
        this.__insertAdapterOfTrainDayModel = new TrainDayInsertAdapter(this, 1);
        this.__updateAdapterOfTrainDayModel = new TrainDayUpdateAdapter(this);
    }

    @Override
    public List<TrainDayModel> getDaysByPlanId(final String planId) {
        // Runs read-only without a transaction. The two write calls below pass the opposite flags,
        // so each of them runs inside a transaction.
        return (List) DBUtil.performBlocking(this.__db, true, false, new QueryLambda(1, this, planId));
    }

    @Override
    public void updateDays(final List<TrainDayModel> days) {
        DBUtil.performBlocking(this.__db, false, true, new DispatchingFunction1(0, this, days));
    }

    @Override
    public List insertDays(ArrayList days) {
        return (List) DBUtil.performBlocking(this.__db, false, true, new RecordByDateCallable(2, this, days));
    }

    @Override
    public Object deleteDaysByPlanId(final String planId, Continuation<? super Unit> deletePlanContinuation) {
        return DBUtil.performSuspending(this.__db, false, true, new StatementFunction1(planId, 0), deletePlanContinuation);
    }
}
