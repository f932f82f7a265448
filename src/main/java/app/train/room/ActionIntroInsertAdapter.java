package app.train.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.ixlenia.athome.features.train.model.TrainActionI18NModel;

/**
 * Binds one TrainActionI18NModel to the 13 placeholders of createQuery (TrainActionIntroDao.insertAll:
 * REPLACE, so a row with the same (actionId, langCode) replaces the stored one). The map and
 * lists go in as JSON, the form ActionIntroQuery reads back.
 */
public final class ActionIntroInsertAdapter extends EntityInsertAdapter<TrainActionI18NModel> {
    public final TrainDaoImpl owner;
    /** Which of the train DAOs' insert adapters this is, as the DAO passes it (0: action intros). */
    public final int kind;

    public ActionIntroInsertAdapter(TrainDaoImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so a new row gets the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `train_action_intro_i18n` (`id`,`actionId`,`langCode`,`title`,`titleI18n`,`intro`,`introI18n`,`lottie`,`calories`,`duration`,`equipment`,`parts`,`videos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SQLiteStatement statement, @NonNull TrainActionI18NModel entity) {
        Gson gson = owner.converters.gson;
        statement.bindLong(1, entity.getId());
        bindText(statement, 2, entity.getActionId());
        bindText(statement, 3, entity.getLanguage());
        bindText(statement, 4, entity.getTitle());
        bindText(statement, 5, entity.getLocalTitle());
        bindText(statement, 6, entity.getDescription());
        bindText(statement, 7, entity.getLocalDescription());
        bindText(statement, 8, entity.getNameMap() == null ? null : gson.toJson(entity.getNameMap()));
        statement.bindDouble(9, entity.getCalories());
        statement.bindLong(10, entity.getDuration());
        statement.bindText(11, gson.toJson(entity.getEquipment()));
        statement.bindText(12, gson.toJson(entity.getFields()));
        statement.bindText(13, gson.toJson(entity.getExercises()));
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
