/*
 * Kotlin coroutine frame for getPlanList on RecipeTrackerVm. invokeSuspend saves the value the
 * coroutine resumed with and calls getPlanList again with this frame. That method has one
 * suspension point, so the call continues past it.
 */
package com.ixlenia.athome.features.recipe.module.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.ixlenia.athome.features.recipe.module.vm.TrackUserRecordVm", f = "TrackUserRecordVm.kt", l = {234}, m = "getPlansOrder")
public final class GetPlansOrderContinuation extends ContinuationImpl {
    int label;
    Object result;
    final RecipeTrackerVm tracker;

    public GetPlansOrderContinuation(RecipeTrackerVm trackUserRecordVm, Continuation<? super GetPlansOrderContinuation> continuation) {
        super((Continuation) continuation);
        this.tracker = trackUserRecordVm;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Per the Kotlin coroutine convention, the sign bit flags the frame as resuming so the
        // callee reuses it instead of allocating another.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.getPlanList(this);
    }
}
