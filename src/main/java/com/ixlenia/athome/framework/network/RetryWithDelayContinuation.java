/*
 * Holds the suspended state of a retryWithDelay call: label records where to resume, and the saved
 * fields keep its locals across suspensions. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label to mark a resumption, and calls RetryKt.retry again with this object
 * so that it continues from the saved state.
 */
package com.ixlenia.athome.framework.network;

import org.jetbrains.annotations.NotNull;

/* compiled from: DefApi.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.framework.network.DefApiKt", f = "DefApi.kt", l = {54, 62}, m = "retryWithDelay")
public final class RetryWithDelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    int savedInt0;
    int savedInt1;
    long savedLong0;
    Object savedObject0;
    Object result;

    public RetryWithDelayContinuation(kotlin.coroutines.Continuation<? super RetryWithDelayContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RetryKt.retry(0, 0L, null, this);
    }
}
