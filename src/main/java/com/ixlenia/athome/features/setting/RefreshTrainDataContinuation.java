/*
 * Continuation object for a MeHomeFragment suspend call. When resumed, it stores the incoming
 * result, flags its label and calls loadDailyStats again with itself, so that call can continue
 * from the state this object carries. DebugMetadata names the class, file, method and the line
 * shown in stack traces.
 */
package com.ixlenia.athome.features.setting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: MeHomeFragment.kt */
@DebugMetadata(c = "com.ixlenia.athome.features.setting.MeHomeFragment", f = "MeHomeFragment.kt", l = {350}, m = "refreshTrainData")
public final class RefreshTrainDataContinuation extends ContinuationImpl {
    final com.ixlenia.athome.features.setting.MeHomeFragment this$0;
    int label;
    Object L$0;
    Object result;

    public RefreshTrainDataContinuation(com.ixlenia.athome.features.setting.MeHomeFragment $receiver, Continuation<? super RefreshTrainDataContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = $receiver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit marks this object as being resumed. For example, label 1 becomes
        // 0x80000001, and subtracting MIN_VALUE restores 1.
        this.label = this.label | IntCompanionObject.MIN_VALUE;
        return this.this$0.loadDailyStats(this);
    }
}
