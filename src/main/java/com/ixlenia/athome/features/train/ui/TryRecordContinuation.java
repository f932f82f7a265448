/*
 * Holds the suspension state for TrainActionActivity's tryRecord coroutine. On resume it stores
 * the result, sets the sign bit of label and calls saveRecentRecord again with itself as the
 * continuation. That way L$0, result and label survive between suspensions.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        f = "TrainActionActivity.kt",
        l = {827, 828},
        m = "tryRecord",
        c = "com.ixlenia.athome.features.train.ui.TrainActionActivity"
)
public final class TryRecordContinuation extends ContinuationImpl {
    final TrainActionActivity activity;

    Object L$0;
    Object result;
    int label;

    public TryRecordContinuation(TrainActionActivity activity, Continuation<? super TryRecordContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return TrainActionActivity.saveRecentRecord(this.activity, this);
    }
}
