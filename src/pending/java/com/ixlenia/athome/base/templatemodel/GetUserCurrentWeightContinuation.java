package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@x7.e_2(c = "com.ixlenia.athome.base.templatemodel.UserProViewModel", f = "UserProViewModel.kt", l = {138, 138}, m = "getUserCurrentWeight")
public final class GetUserCurrentWeightContinuation extends x7.c_2 {
    int label;
    Object result;
    final UserProViewModel viewModel;

    public GetUserCurrentWeightContinuation(UserProViewModel viewModel, w7.b_2<? super GetUserCurrentWeightContinuation> continuation) {
        super((w7.b_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so getUserCurrentWeight picks up at its saved
        // label instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getUserCurrentWeight(this);
    }
}
