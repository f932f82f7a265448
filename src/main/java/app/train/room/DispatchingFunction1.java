/*
 * Packs four unrelated one-argument callbacks into one class: caseIndex picks the branch inside
 * invoke, receiver is the object that branch acts on, argument is the extra value it needs, and
 * arg is the per-call input. Branches 0 and 2 and the default branch treat arg as a SQLite
 * connection and run database work through repository or DAO objects; branch 1 treats arg as a
 * scope carrying a pager position and moves a fragment's view pager to it.
 */
package app.train.room;

import androidx.sqlite.SQLiteConnection;

import com.ixlenia.athome.features.assemble.AssembleFragment;
import com.ixlenia.athome.features.assemble.databinding.FragmentAssembleMainBinding;
import com.ixlenia.athome.features.recipe.module.database.RpPlanDao_Impl;
import com.ixlenia.athome.features.recipe.module.database.RpRecordHistoryDao_Impl;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.framework.ext.ADExtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scope.ConnectionScope;

/**
 * Shared Function1 whose behaviour is selected by {@code caseIndex}.
 */
public final class DispatchingFunction1 implements Function1 {
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public DispatchingFunction1(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only 0, 1 and 2 are matched explicitly; any other caseIndex lands in the default
        // save-record branch and is cast accordingly.
        switch (caseIndex) {
            case 0:
                ((TrainDayRepositoryImpl) this.receiver).__updateAdapterOfTrainDayModel.handleMultiple((SQLiteConnection) arg, (List) this.argument);
                // This branch returns null rather than Unit after the batch update.
                return null;
            case 1: {
                ConnectionScope connectionScope = (ConnectionScope) arg;
                AssembleFragment fragment = (AssembleFragment) this.receiver;
                // Passes a callback that reports the tab event for the chosen position.
                ADExtKt.fetchSplashAdIfStale(() -> {
                    AssembleFragment.Companion.reportTabEvent(connectionScope.position);
                    return Unit.INSTANCE;
                });
                // The page change runs between setSelectionEnabled(false) and
                // setSelectionEnabled(true), so it happens while selection is switched off;
                // passing false to setCurrentItem jumps straight to the page without smooth
                // scrolling.
                fragment.setSelectionEnabled(false);
                ((FragmentAssembleMainBinding) this.argument).viewPager.setCurrentItem(connectionScope.position, false);
                fragment.setSelectionEnabled(true);
                return Unit.INSTANCE;
            }
            case 2:
                return RpPlanDao_Impl.queryByKey((RpPlanDao_Impl) this.receiver, (String) this.argument, (SQLiteConnection) arg);
            default:
                return RpRecordHistoryDao_Impl.invokeSaveRecord((RpRecordHistoryDao_Impl) this.receiver, (RecordDailyModel) this.argument, (SQLiteConnection) arg);
        }
    }
}
