/*
 * Supplies Room with the INSERT OR REPLACE statement for train_day_recent_action and binds one
 * TrainDayRecentActionModel to its eight placeholders.
 */
package app.train.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel;

public final class TrainDayRecentActionInsertAdapter extends EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(@NonNull SQLiteStatement statement, @NonNull Object value) {
        TrainDayRecentActionModel entity = (TrainDayRecentActionModel) value;
        // Bind indexes 1 to 8 follow the column list in createQuery. Changing either side alone
        // would store values in the wrong columns.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.actionIndex);
        statement.bindLong(3, entity.totalTime);
        statement.bindDouble(4, entity.totalCalories);
        // Booleans are stored as 1 or 0, matching the nonzero checks used when rows are read back.
        statement.bindLong(5, entity.isMultipleTrain ? 1L : 0L);
        statement.bindLong(6, entity.recordTime);
        statement.bindLong(7, entity.isComplete ? 1L : 0L);
        statement.bindLong(8, entity.isShow ? 1L : 0L);
    }

    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `train_day_recent_action` (`id`,`actionIndex`,`totalTime`,`totalCalories`,`isMultipleTrain`,`recordTime`,`isComplete`,`isShow`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
