/*
 * Holds the suspension state for TrainActionActivity's updateDayDB coroutine. On resume it records
 * the result, sets the sign bit of label and calls saveDayModel on the activity with itself as the
 * continuation. It has no L$0 field, so only result and label carry state across suspensions.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        f = "TrainActionActivity.kt",
        l = {846, 847},
        m = "updateDayDB",
        c = "com.ixlenia.athome.features.train.ui.TrainActionActivity"
)
public final class UpdateDayDbContinuation extends ContinuationImpl {
    final TrainActionActivity activity;
    Object result;
    int label;

    public UpdateDayDbContinuation(TrainActionActivity activity, Continuation<? super UpdateDayDbContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the top bit and keeps the rest of label.
        this.label |= Integer.MIN_VALUE;
        return activity.saveDayModel(this);
    }
}
