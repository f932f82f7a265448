/*
 * Holds the suspension state for TrainActionActivity's tryRestoreState coroutine. On resume it
 * stores the result, sets the sign bit of label and calls loadRecentRecord again with itself as
 * the continuation. That way result, L$0 and label carry state across suspensions.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.ixlenia.athome.features.train.ui.TrainActionActivity",
        f = "TrainActionActivity.kt",
        l = 786,
        m = "tryRestoreState"
)
public final class TryRestoreStateContinuation extends ContinuationImpl {
    final TrainActionActivity activity;

    Object result;

    Object L$0;

    int label;

    public TryRestoreStateContinuation(TrainActionActivity activity, Continuation<? super TryRestoreStateContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object o) {
        this.result = o;
        // Only the top bit changes; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return TrainActionActivity.loadRecentRecord(this.activity, this);
    }
}
