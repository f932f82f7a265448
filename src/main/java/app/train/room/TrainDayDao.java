/*
 * A Room DAO for train_day rows. It offers a batch insert that replaces rows with a clashing dayId
 * and returns their row ids, a lookup and a delete by planId, and a batch update matched on the
 * primary key.
 */
package app.train.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixlenia.athome.features.train.model.TrainDayModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TrainDayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    List<Long> insertDays(@NotNull ArrayList<TrainDayModel> days);

    @Query("SELECT * FROM train_day WHERE planId = :planId")
    @NotNull
    List<TrainDayModel> getDaysByPlanId(@NotNull String planId);

    /**
     * The Continuation parameter makes this a suspending function for Kotlin callers.
     */
    @Query("DELETE FROM train_day WHERE planId = :planId")
    Object deleteDaysByPlanId(@NotNull String planId, @NotNull Continuation<? super Unit> continuation);

    @Update
    void updateDays(@NotNull List<TrainDayModel> days);
}
