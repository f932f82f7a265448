/*
 * Carries a paused UserProViewModel call: resumption writes the incoming value to result and calls
 * viewModel.getWeightString again, handing it this same continuation.
 */
package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.base.templatemodel.UserProViewModel", f = "UserProViewModel.kt", l = {138, 138}, m = "getUserCurrentWeight")
public final class GetUserCurrentWeightContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final UserProViewModel viewModel;

    public GetUserCurrentWeightContinuation(UserProViewModel viewModel, kotlin.coroutines.Continuation<? super GetUserCurrentWeightContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Kotlin's coroutine convention reads this sign bit as a resumption flag, separating it
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getWeightString(this);
    }
}
