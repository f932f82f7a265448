/*
 * Holds the suspension state for TrainActionActivity's realQuit coroutine. On resume it stores the
 * result, sets the sign bit of label and calls finishWithCallback again with itself as the
 * continuation. That way L$0, result and label carry state across the suspension.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.ixlenia.athome.features.train.ui.TrainActionActivity",
        f = "TrainActionActivity.kt",
        l = 535,
        m = "realQuit"
)
public final class RealQuitContinuation extends ContinuationImpl {
    final TrainActionActivity activity;

    Object L$0;

    Object result;

    int label;

    public RealQuitContinuation(final TrainActionActivity activity, Continuation<? super RealQuitContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return TrainActionActivity.finishWithCallback(activity, false, null, this);
    }
}
