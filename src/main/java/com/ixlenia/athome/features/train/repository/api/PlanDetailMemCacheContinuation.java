/*
 * Continuation for the suspending planDetailMemCache call on the train plan cache. Its fields keep
 * the call's saved locals, current step and last result while the call is suspended. Resuming it
 * re-enters loadCached with this object, so the call continues from the stored step.
 */
package com.ixlenia.athome.features.train.repository.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.ixlenia.athome.features.train.repository.api.TrainApiService$Companion", f = "TrainNetService.kt", l = {158, 56}, m = "planDetailMemCache")
public final class PlanDetailMemCacheContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final TrainPlanApi.TrainPlanCache cache;

    public PlanDetailMemCacheContinuation(TrainPlanApi.TrainPlanCache cache, Continuation<? super PlanDetailMemCacheContinuation> continuation) {
        super((Continuation) continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit is set on label while the step stays in its low bits, then loadCached is
        // re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return cache.loadCached(null, this);
    }
}
