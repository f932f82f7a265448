/*
 * Kotlin coroutine frame for hasRecords on RecipeTrackerVm. On resumption the runtime calls
 * invokeSuspend, which keeps the delivered value in result and re-enters hasRecords with this
 * frame. Execution then continues after its single suspension point.
 */
package com.ixlenia.athome.features.recipe.module.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.ixlenia.athome.features.recipe.module.vm.TrackUserRecordVm", f = "TrackUserRecordVm.kt", l = {54}, m = "hasRecordToday")
public final class HasRecordTodayContinuation extends ContinuationImpl {
    int label;
    Object result;
    final RecipeTrackerVm tracker;

    public HasRecordTodayContinuation(RecipeTrackerVm trackUserRecordVm, Continuation<? super HasRecordTodayContinuation> continuation) {
        super((Continuation) continuation);
        this.tracker = trackUserRecordVm;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method, by Kotlin coroutine convention, that this
        // frame is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.hasRecords(this);
    }
}
