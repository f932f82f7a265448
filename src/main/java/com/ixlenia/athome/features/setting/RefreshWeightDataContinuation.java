/*
 * Continuation object for a MeHomeFragment suspend call, with four object slots plus the last
 * result. On resume it records the result, flags the label and re-enters updateInfoViews with
 * itself, so that call continues from this saved state. DebugMetadata lists two lines for stack
 * traces.
 */
package com.ixlenia.athome.features.setting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: MeHomeFragment.kt */
@DebugMetadata(c = "com.ixlenia.athome.features.setting.MeHomeFragment", f = "MeHomeFragment.kt", l = {380, 381}, m = "refreshWeightData")
public final class RefreshWeightDataContinuation extends ContinuationImpl {
    final com.ixlenia.athome.features.setting.MeHomeFragment this$0;
    int label;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object result;

    public RefreshWeightDataContinuation(com.ixlenia.athome.features.setting.MeHomeFragment $receiver, Continuation<? super RefreshWeightDataContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = $receiver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // OR-ing in MIN_VALUE sets the sign bit as a resume flag without losing the step number:
        // label 1 becomes 0x80000001, and subtracting MIN_VALUE gives 1.
        this.label = this.label | IntCompanionObject.MIN_VALUE;
        return this.this$0.updateInfoViews(this);
    }
}
