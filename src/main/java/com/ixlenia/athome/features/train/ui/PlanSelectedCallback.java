/*
 * Receives the day index picked in the calendar dialog and runs calendarDayClick for it in a
 * coroutine bound to the intro activity's lifecycle. That coroutine is cancelled if the activity
 * is destroyed.
 */
package com.ixlenia.athome.features.train.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PlanSelectedCallback implements Function1 {
    public final TrainIntroActivity activity;

    public PlanSelectedCallback(TrainIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The index arrives boxed, so it is read through Number.
        int dayIndex = ((Number) p1).intValue();
        // The handler is registered under CoroutineExceptionHandler.Key, so an uncaught failure in
        // calendarDayClick is printed instead of crashing the app.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), new TrainActionExceptionHandler(CoroutineExceptionHandler.Key), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CalendarDayClickKt.calendarDayClick(this.activity, dayIndex, continuation));
        return Unit.INSTANCE;
    }
}
