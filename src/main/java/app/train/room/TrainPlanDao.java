/*
 * Declares Room access to train_plan rows: find by planId, insert one or many, delete by planId
 * and load all, each as a suspending call with a Continuation.
 */
package app.train.room;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixlenia.athome.features.train.model.TrainPlanModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TrainPlanDao {
    @Query("SELECT * FROM train_plan WHERE planId = :planId")
    Object findTrainPlan(@NotNull String planId, @NotNull Continuation<? super TrainPlanModel> continuation);

    /**
     * onConflict 1 is Room's REPLACE strategy, so a plan whose primary key already exists is
     * overwritten, for single and list inserts alike.
     */
    @Insert(onConflict = 1)
    Object insertTrainPlan(@NotNull TrainPlanModel plan, @NotNull Continuation<? super Unit> continuation);

    @Insert(onConflict = 1)
    Object insertTrainPlans(@NotNull ArrayList plans, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM train_plan WHERE planId = :planId")
    Object deleteTrainPlan(@NotNull String planId, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM train_plan")
    Object getAllTrainPlans(@NotNull Continuation<? super List<TrainPlanModel>> continuation);
}
