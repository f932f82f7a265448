/*
 * Implements TrainDayRecentActionDao by wrapping each query in a small Function1 and running it
 * through DBUtil.performSuspending on the shared database. The insert adapter is built once in the
 * constructor and reused by every insert. Each Function1 receives the connection from DBUtil and
 * picks its SQL from the queryType passed here.
 */
package app.train.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import com.ixlenia.athome.features.train.db.TrainDatabase_Impl;
import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel;

public final class TrainDayRecentActionDaoImpl implements TrainDayRecentActionDao {
    public final TrainDatabase_Impl __db;
    public final TrainDayRecentActionInsertAdapter __insertAdapterOfTrainDayRecentActionModel;

    public TrainDayRecentActionDaoImpl(@NonNull TrainDatabase_Impl database) {
        this.__db = database;
        this.__insertAdapterOfTrainDayRecentActionModel = new TrainDayRecentActionInsertAdapter();
    }

    @Override
    public Object setRecentActionComplete(final String id, Continuation<? super Unit> updateCompleteStatusCoroutine) {
        // The two flags are read-only and in-transaction. Writes run as non-read-only
        // transactions, while the lookup below runs read-only outside a transaction.
        return DBUtil.performSuspending(this.__db, false, true, new RoomUpdateAction(id, 0), updateCompleteStatusCoroutine);
    }

    @Override
    public Object insertRecentAction(TrainDayRecentActionModel model, Continuation<? super Long> insertOrUpdateRecentActionCoroutine) {
        // Passing this lets the action reach __insertAdapterOfTrainDayRecentActionModel.
        return DBUtil.performSuspending(this.__db, false, true, new RoomTransactionAction(0, this, model), insertOrUpdateRecentActionCoroutine);
    }

    @Override
    public Object deleteRecentAction(final String id, Continuation<? super Unit> deleteActionByIdCoroutine) {
        return DBUtil.performSuspending(this.__db, false, true, new RoomDeleteAction(id, 0), deleteActionByIdCoroutine);
    }

    @Override
    public Object findIncompleteRecentAction(String id, Continuation<? super TrainDayRecentActionModel> getActionWithIdCoroutine) {
        return DBUtil.performSuspending(this.__db, true, false, new RoomQueryAction(id, 0), getActionWithIdCoroutine);
    }
}
