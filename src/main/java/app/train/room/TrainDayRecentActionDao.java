/*
 * Declares the Room data access for train_day_recent_action rows: finding an unfinished row by id,
 * inserting, deleting by id and marking a row complete. Each method is a suspending call completed
 * through its Continuation.
 */
package app.train.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TrainDayRecentActionDao {
    @Query("SELECT * FROM train_day_recent_action WHERE id = :id AND isComplete = 0")
    Object findIncompleteRecentAction(@NotNull String id, @NotNull Continuation<? super TrainDayRecentActionModel> continuation);

    /**
     * onConflict 1 is Room's REPLACE strategy, so inserting a row with an existing key overwrites
     * that row instead of failing.
     */
    @Insert(onConflict = 1)
    Object insertRecentAction(@NotNull TrainDayRecentActionModel trainDayRecentActionModel, @NotNull Continuation<? super Long> continuation);

    @Query("DELETE FROM train_day_recent_action WHERE id = :id")
    Object deleteRecentAction(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    /**
     * The method has no isComplete argument; the query always sets 1, so rows can only
     * be marked complete here.
     */
    @Query("UPDATE train_day_recent_action SET isComplete = 1 WHERE id = :id")
    Object setRecentActionComplete(@NotNull String id, @NotNull Continuation<? super Unit> continuation);
}
