/*
 * Stores the suspended state of a UserProViewModel call; on resumption the delivered value goes
 * into result and viewModel.getWeightLabel is re-entered with this same object.
 */
package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.base.templatemodel.UserProViewModel", f = "UserProViewModel.kt", l = {121, 121}, m = "getDisplayWeight")
public final class GetDisplayWeightContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final UserProViewModel viewModel;

    public GetDisplayWeightContinuation(UserProViewModel viewModel, kotlin.coroutines.Continuation<? super GetDisplayWeightContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label is the Kotlin coroutine marker telling the re-entered method it is
        // resuming, not beginning anew.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getWeightLabel(this);
    }
}
