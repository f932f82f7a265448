/*
 * Holds the suspended state of a UserProViewModel call: invokeSuspend keeps the resumed value in
 * result and re-enters viewModel.getGenderLabel with this same continuation object.
 */
package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.base.templatemodel.UserProViewModel", f = "UserProViewModel.kt", l = {153, 153}, m = "getUserCurrentWeightUnit")
public final class GetUserCurrentWeightUnitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final UserProViewModel viewModel;

    public GetUserCurrentWeightUnitContinuation(UserProViewModel viewModel, kotlin.coroutines.Continuation<? super GetUserCurrentWeightUnitContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marking label's sign bit follows the Kotlin coroutine convention that tells a resumed
        // call apart from a brand-new one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getGenderLabel(this);
    }
}
