package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@x7.e_2(c = "com.ixlenia.athome.base.templatemodel.HydrationController", f = "HydrationController.kt", l = {103}, m = "isFull")
public final class IsFullContinuation extends x7.c_2 {
    int label;
    Object result;
    final HydrationController controller;

    public IsFullContinuation(HydrationController controller, w7.b_2<? super IsFullContinuation> continuation) {
        super((w7.b_2) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so isFull continues from the saved label rather than
        // treating this as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.isFull(this);
    }
}
