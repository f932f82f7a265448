/*
 * Implements the train plan DAO by wrapping each operation in a Function1 and running it through
 * Room's DBUtil.performSuspending. Reads pass the read-only flag, and writes run inside a
 * transaction. The shared converter turns stored text into maps and blogger objects on read and
 * back into text on write, and the insert adapter reaches it through this object.
 */
package app.train.room;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import com.ixlenia.athome.features.train.db.TrainDatabase_Impl;
import com.ixlenia.athome.features.train.model.TrainPlanModel;

import java.util.ArrayList;

import app.coroutines.callables.RecordByDateCallable;

public final class TrainPlanDaoImpl implements TrainPlanDao {
    /**
     * The field initializer runs before the constructor body, so the insert adapter created there
     * can already use the converter.
     */
    public final ActivityLogger converter = new ActivityLogger();
    public final TrainDatabase_Impl database;
    public final TrainPlanInsertAdapter insertAdapter;

    public TrainPlanDaoImpl(@NonNull TrainDatabase_Impl _database) {
        this.database = _database;
        this.insertAdapter = new TrainPlanInsertAdapter(this);
    }

    @Override
    public final Object getAllTrainPlans(Continuation<? super List<TrainPlanModel>> _callback) {
        // Kind 0 selects the branch that reads every row of train_plan into a list; an empty table
        // gives an empty list.
        TrainPlanFunction query = new TrainPlanFunction(this, 0);
        return DBUtil.performSuspending(this.database, true, false, query, _callback);
    }

    @Override
    public final Object deleteTrainPlan(String _trainPlanId, Continuation<? super Unit> _callback) {
        RoomQueryAction delete = new RoomQueryAction(_trainPlanId, 1);
        return DBUtil.performSuspending(this.database, false, true, delete, _callback);
    }

    @Override
    public final Object insertTrainPlan(TrainPlanModel _plan, Continuation<? super Unit> _item) {
        RecordByDateCallable insert = new RecordByDateCallable(3, this, _plan);
        return DBUtil.performSuspending(this.database, false, true, (Function1) insert, _item);
    }

    @Override
    public final Object insertTrainPlans(ArrayList _plans, Continuation<? super Unit> _item) {
        InsertDayInfoAction insert = new InsertDayInfoAction(0, this, _plans);
        return DBUtil.performSuspending(this.database, false, true, insert, _item);
    }

    @Override
    public final Object findTrainPlan(String _plan_id, Continuation<? super TrainPlanModel> _callback) {
        RoomTransactionAction searchKeyword = new RoomTransactionAction(1, this, _plan_id);
        return DBUtil.performSuspending(this.database, true, false, searchKeyword, _callback);
    }
}
