package app.train.room;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import com.ixlenia.athome.features.train.db.TrainDatabase_Impl;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import com.ixlenia.athome.features.train.repository.DeletePlanContinuation;
import com.ixlenia.athome.features.train.repository.InsertPlanContinuation;
import com.ixlenia.athome.features.train.repository.InsertSingleTrainPlanContinuation;
import com.ixlenia.athome.features.train.repository.LoadTrainPlansContinuation;
import com.ixlenia.athome.features.train.repository.LoadTrainPlansWithPlanIdContinuation;

import java.util.ArrayList;

/**
 * DAO for train_plan. Each method hands its work to DBUtil.performSuspending with the matching
 * continuation.
 */
public final class TrainPlanDaoImpl implements TrainPlanDao {
    public final TrainPlanConverter converter = new TrainPlanConverter();
    public final TrainDatabase_Impl database;
    public final TrainPlanInsertAdapter insertAdapter;

    public TrainPlanDaoImpl(@NonNull TrainDatabase_Impl _database) {
        this.database = _database;
        // The adapter gets this instance so that bind uses the same converter as the queries.
        this.insertAdapter = new TrainPlanInsertAdapter(this);
    }

    @Override
    public final Object getAllTrainPlans(LoadTrainPlansContinuation _callback) {
        // Kind 0 selects the branch that reads every row of train_plan.
        TrainPlanFunction query = new TrainPlanFunction(this, 0);
        // true, false runs the block read-only and outside a transaction. The write methods below
        // pass false, true instead.
        return DBUtil.performSuspending(this.database, true, false, query, _callback);
    }

    @Override
    public final Object deleteTrainPlan(String _trainPlanId, DeletePlanContinuation _callback) {
        AdOwner delete = new AdOwner(_trainPlanId, 1);
        return DBUtil.performSuspending(this.database, false, true, delete, _callback);
    }

    @Override
    public final Object insertTrainPlan(TrainPlanModel _plan, InsertSingleTrainPlanContinuation _item) {
        T7.RecordByDateCallable insert = new T7.RecordByDateCallable(3, this, _plan);
        return DBUtil.performSuspending(this.database, false, true, insert, _item);
    }

    @Override
    public final Object insertTrainPlans(ArrayList _plans, InsertPlanContinuation _item) {
        InsertDayInfoAction insert = new InsertDayInfoAction(0, this, _plans);
        return DBUtil.performSuspending(this.database, false, true, insert, _item);
    }

    @Override
    public final Object findTrainPlan(String _plan_id, LoadTrainPlansWithPlanIdContinuation _callback) {
        RoomTransactionAction searchKeyword = new RoomTransactionAction(1, this, _plan_id);
        return DBUtil.performSuspending(this.database, true, false, searchKeyword, _callback);
    }
}
