/*
 * Turns a TrainDayModel into one train_day row: createQuery gives the REPLACE insert and bind
 * fills its placeholders. The i18n maps become JSON through the owner's converters, the actions
 * list through the converters' shared Gson, and trainTime a comma-joined string in the form
 * TrainDayConverters.parseTrainTime splits back.
 */
package app.train.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.train.model.TrainDayModel;

/**
 * Binds one TrainDayModel to the 17 placeholders of createQuery, in the column order of
 * TrainDayUpdateAdapter (TrainDayDao.insertDays: REPLACE).
 */
public final class TrainDayInsertAdapter extends EntityInsertAdapter<TrainDayModel> {
    public final TrainDayRepositoryImpl owner;
    /** Which of the train DAOs' insert adapters this is, as the DAO passes it (1: train_day). */
    public final int kind;

    public TrainDayInsertAdapter(TrainDayRepositoryImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `train_day` (`dayId`,`planId`,`calories`,`dayIndex`,`cover`,`title`,`titleI18n`,`trainTime`,`intro`,`introI18n`,`caloriesLevel`,`difficultyLevel`,`part`,`partI18n`,`status`,`actions`,`currentActionIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SQLiteStatement statement, @NonNull TrainDayModel entity) {
        // Nullable text columns go through bindText, which binds NULL for a null string;
        // i18nToString gives null for a null map, so a missing translation is stored as NULL
        // rather than as text.
        ActivityLogger converters = owner.converters;
        bindText(statement, 1, entity.getDayId());
        bindText(statement, 2, entity.planId);
        statement.bindDouble(3, entity.calories);
        statement.bindLong(4, entity.dayIndex);
        bindText(statement, 5, entity.cover);
        bindText(statement, 6, entity.title);
        bindText(statement, 7, converters.i18nToString(entity.titleI18n));
        // The NOT NULL trainTime column holds the times joined with ","; no list is "".
        String trainTime = entity.trainTime == null ? "" : kotlin.collections.CollectionsKt.joinToString(entity.trainTime, ",", "", "", -1, "...", null);
        // For times [1000, 2000] joinToString gives "1000,2000"; the -1 limit means nothing is cut
        // off, so the "..." marker never appears.
        statement.bindText(8, trainTime);
        bindText(statement, 9, entity.intro);
        bindText(statement, 10, converters.i18nToString(entity.introI18n));
        statement.bindLong(11, entity.caloriesLevel);
        statement.bindLong(12, entity.difficultyLevel);
        bindText(statement, 13, entity.part);
        bindText(statement, 14, converters.i18nToString(entity.partI18n));
        statement.bindLong(15, entity.status);
        // Gson writes a null list as the JSON text "null", so this column always gets a string,
        // never SQL NULL.
        bindText(statement, 16, converters.json.toJson(entity.actions));
        statement.bindLong(17, entity.currentActionIndex);
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
