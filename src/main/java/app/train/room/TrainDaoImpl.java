/*
 * Implements the DAO for localized action intros. Each method wraps its work in a callable and
 * passes it to DBUtil.performSuspending, which runs the callable on a database connection and
 * suspends the caller until it completes. The converters field is shared with ActionIntroQuery,
 * which reads its Gson to decode the JSON columns.
 */
package app.train.room;

import com.ixlenia.athome.features.train.model.TrainActionI18NModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import com.ixlenia.athome.features.train.db.TrainDatabase_Impl;

import java.util.ArrayList;

import app.coroutines.callables.RecordByDateCallable;

public final class TrainDaoImpl implements TrainActionIntroDao {
    public final TrainDatabase_Impl database;
    public final ActionIntroInsertAdapter insertAdapter;
    public final ActivityLogger converters = new ActivityLogger();


    public TrainDaoImpl(@NonNull TrainDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ActionIntroInsertAdapter(this, 0);
    }

    @Override
    public final Object findIntroI18n(String str, String str2, Continuation<? super TrainActionI18NModel> continuation) {
        // Runs on a read-only connection without a transaction, since the work is a single SELECT.
        return DBUtil.performSuspending(this.database, true, false, new ActionIntroQuery(this, str, str2), continuation);
    }

    @Override
    public final Object insertAll(ArrayList arrayList, Continuation<? super Unit> continuation) {
        // Runs on a writer connection inside a transaction, so the inserts for the whole list
        // commit or roll back together.
        return DBUtil.performSuspending(this.database, false, true, (Function1) new RecordByDateCallable(1, this, arrayList), continuation);
    }

}
