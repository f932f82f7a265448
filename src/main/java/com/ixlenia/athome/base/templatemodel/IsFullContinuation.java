/*
 * Keeps the paused state of a HydrationController suspend call: on resumption invokeSuspend saves
 * the delivered value in result and re-enters controller.isDailyGoalReached with this same object.
 */
package com.ixlenia.athome.base.templatemodel;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.base.templatemodel.HydrationController", f = "HydrationController.kt", l = {103}, m = "isFull")
public final class IsFullContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final HydrationController controller;

    public IsFullContinuation(HydrationController controller, kotlin.coroutines.Continuation<? super IsFullContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting label's sign bit is the Kotlin convention that marks a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.isDailyGoalReached(this);
    }
}
