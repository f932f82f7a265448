/*
 * Implements TrainActionIntroDao by passing each call, continuation included, to a TrainDaoImpl
 * built over the same TrainDatabase_Impl.
 */
package room;

import androidx.annotation.NonNull;

import app.train.room.TrainActionIntroDao;
import app.train.room.TrainDaoImpl;

import com.ixlenia.athome.features.train.db.TrainDatabase_Impl;
import com.ixlenia.athome.features.train.model.TrainActionI18NModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The train database's action-intro DAO, as TrainDatabase_Impl names it: TrainDaoImpl's queries. */
public final class TrainActionIntroDaoImpl implements TrainActionIntroDao {
    private final TrainDaoImpl dao;

    public TrainActionIntroDaoImpl(@NonNull TrainDatabase_Impl database) {
        this.dao = new TrainDaoImpl(database);
    }

    @Override
    public Object insertAll(@NonNull ArrayList entities, @NonNull Continuation<? super Unit> continuation) {
        // Seen from Java, these suspend functions return either the result or the
        // coroutine-suspended marker from TrainDaoImpl, which this class hands back unchanged.
        return dao.insertAll(entities, continuation);
    }

    @Override
    public Object findIntroI18n(@NonNull String actionId, @NonNull String lang, @NonNull Continuation<? super TrainActionI18NModel> continuation) {
        return dao.findIntroI18n(actionId, lang, continuation);
    }
}
