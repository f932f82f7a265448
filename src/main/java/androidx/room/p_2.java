/*
 * Function0 whose n, fixed at construction, picks what to supply: Boolean.TRUE, a preferences
 * editor, a new adapter, Unit, a DAO from the train database, or a TrainPlanApi. Both DAO branches
 * share the lazy TrainMigrations.database, so whichever of them runs first opens it.
 */
package androidx.room;

import com.ixlenia.athome.base.tooler.PreferenceStore;
import com.ixlenia.athome.features.discover.adapter.EditorChoiceAdapter;
import com.ixlenia.athome.features.recipe.module.ui.adapter.PopularItemAdapter;
import com.ixlenia.athome.features.train.db.TrainDatabase;
import com.ixlenia.athome.features.train.repository.api.TrainApiLazyHolder;
import com.ixlenia.athome.features.train.repository.api.TrainPlanApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

import app.train.room.TrainMigrations;

public final class p_2 implements Function0 {
    public final int n;

    public p_2(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke() {
        switch (n) {
            case 0:
                // Room's TriggerBasedInvalidationTracker onAllowRefresh default lambda ({ true }).
                return Boolean.TRUE;
            case 1:
                return PreferenceStore.getPreferences().edit();
            case 2:
                // Each adapter branch returns a new, unshared instance.
                return new EditorChoiceAdapter();
            case 3:
                return new PopularItemAdapter();
            case 4:
                return Unit.INSTANCE;
            case 5:
                // actionI18nDao here and dayDao below come from the same database object.
                return ((TrainDatabase) TrainMigrations.database.getValue()).actionI18nDao();
            case 6:
                return ((TrainDatabase) TrainMigrations.database.getValue()).dayDao();
            // Every n above 6 or below 0 lands here, and Retrofit.create returns a new proxy on
            // each call.
            default:
                // Uses the shared lazy Retrofit instance, built on the first call that reaches this
                // branch.
                return (TrainPlanApi) ((Retrofit) TrainApiLazyHolder.lazyFirst.getValue()).create(TrainPlanApi.class);
        }
    }
}
