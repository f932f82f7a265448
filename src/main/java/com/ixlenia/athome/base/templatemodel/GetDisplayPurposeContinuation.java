/*
 * Keeps the paused state of a UserProViewModel suspend call: when resumed, invokeSuspend records
 * the delivered value in result and calls viewModel.getGoalText again with this object.
 */
package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.base.templatemodel.UserProViewModel", f = "UserProViewModel.kt", l = {170, 170}, m = "getDisplayPurpose")
public final class GetDisplayPurposeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final UserProViewModel viewModel;

    public GetDisplayPurposeContinuation(UserProViewModel viewModel, kotlin.coroutines.Continuation<? super GetDisplayPurposeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit in label tells the re-entered method, by Kotlin's coroutine convention,
        // that it is resuming rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getGoalText(this);
    }
}
