package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@x7.e_2(c = "com.ixlenia.athome.base.templatemodel.UserProViewModel", f = "UserProViewModel.kt", l = {121, 121}, m = "getDisplayWeight")
public final class GetDisplayWeightContinuation extends x7.c_2 {
    Object savedValue;
    int label;
    Object result;
    final UserProViewModel viewModel;

    public GetDisplayWeightContinuation(UserProViewModel viewModel, w7.b_2<? super GetDisplayWeightContinuation> continuation) {
        super((w7.b_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so getDisplayWeight picks up at its saved
        // label instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getDisplayWeight(this);
    }
}
