/*
 * Continuation object for a MeHomeFragment suspend call. It keeps three object slots, a boolean
 * and the last result. On resume it re-enters updateWaterCard with itself, so that call picks up
 * from the stored label and slots. DebugMetadata lists two lines for stack traces.
 */
package com.ixlenia.athome.features.setting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: MeHomeFragment.kt */
@DebugMetadata(c = "com.ixlenia.athome.features.setting.MeHomeFragment", f = "MeHomeFragment.kt", l = {368, 369}, m = "refreshWaterData")
public final class RefreshWaterDataContinuation extends ContinuationImpl {
    final com.ixlenia.athome.features.setting.MeHomeFragment this$0;
    int label;
    Object L$0;
    Object L$1;
    boolean Z$0;
    Object L$2;
    Object result;

    public RefreshWaterDataContinuation(com.ixlenia.athome.features.setting.MeHomeFragment $receiver, Continuation<? super RefreshWaterDataContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = $receiver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit flags a resumed call: label 2 becomes 0x80000002, and subtracting MIN_VALUE
        // gives 2 again.
        this.label = this.label | IntCompanionObject.MIN_VALUE;
        // The first argument is fixed at false on every resume, whatever value the first call
        // used.
        return this.this$0.updateWaterCard(false, this);
    }
}
