/*
 * Room DAO for action intro translations. Both methods suspend through the trailing Continuation:
 * insertAll stores a batch of entities, and findIntroI18n reads one translation row.
 */
package app.train.room;

import com.ixlenia.athome.features.train.model.TrainActionI18NModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;


import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TrainActionIntroDao {
    @Insert(onConflict = 1)
    Object insertAll(@NotNull ArrayList entities, @NotNull Continuation<? super Unit> continuation);


    /**
     * Both bound parameters must match, so a row is found only for that exact action id and
     * language code.
     */
    @Query(
            value = "SELECT * FROM train_action_intro_i18n WHERE actionId = :actionId AND langCode = :lang"
    )
    Object findIntroI18n(
            @NotNull String actionId,
            @NotNull String lang,
            @NotNull Continuation<? super TrainActionI18NModel> continuation);
}
