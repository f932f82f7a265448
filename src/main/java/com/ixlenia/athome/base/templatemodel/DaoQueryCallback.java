/*
 * Packs several unrelated single-argument callbacks into one Function1, each picked by kind when
 * invoke runs: a sum query over water_intake, a plan query, Retrofit builder set-up, a ResultEvent
 * code test and a coroutine-context filter. The argument must be of the type its kind casts to, or
 * invoke throws ClassCastException through rethrow.
 */
package com.ixlenia.athome.base.templatemodel;

import com.ixlenia.athome.base.tooler.JsonUtils;
import com.ixlenia.athome.features.recipe.module.database.RpPlanDao_Impl;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;

import events.ResultEvent;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

// One class serving several callbacks; kind selects which one runs.
public final class DaoQueryCallback implements Function1 {
    public final int kind;

    public DaoQueryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        try {
            switch (kind) {
                case 0: {
                    // SUM over an empty table gives one row holding NULL, so step() is true but
                    // isNull(0) is too and null is returned; otherwise the long sum is narrowed to
                    // int, so totals above Integer.MAX_VALUE wrap.
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) item).prepare("SELECT SUM(intakeAmount) FROM water_intake");
                    try {
                        return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                    } finally {
                        // Closing in finally releases the statement even when stepping or reading
                        // throws.
                        statement.close();
                    }
                }
                case 1:
                    return RpPlanDao_Impl.queryPlans((androidx.sqlite.SQLiteConnection) item);
                case 2: {
                    retrofit2.Retrofit.Builder builder = (retrofit2.Retrofit.Builder) item;
                    // Clearing first leaves a Gson converter built on JsonUtils.GSON as the only
                    // one; Retrofit tries converters in the order added, so any earlier one would
                    // otherwise take precedence.
                    builder.converterFactories().clear();
                    builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonUtils.GSON));
                    return Unit.INSTANCE;
                }
                case 3: {
                    retrofit2.Retrofit.Builder builder = (retrofit2.Retrofit.Builder) item;
                    builder.converterFactories().clear();
                    builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonUtils.GSON));
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultEvent event = (ResultEvent) item;
                    TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
                    return event.code == 10009;
                }
                case 5: {
                    CoroutineContext.Element element = (CoroutineContext.Element) item;
                    // Narrows to ThreadContextElement, yielding null for any other element.
                    return element instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement) element : null;
                }
                default: {
                    retrofit2.Retrofit.Builder builder = (retrofit2.Retrofit.Builder) item;
                    builder.converterFactories().clear();
                    builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonUtils.GSON));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
