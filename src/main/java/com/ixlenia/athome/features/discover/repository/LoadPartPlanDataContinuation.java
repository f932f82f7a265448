/*
 * Holds the suspended state of DiscoverSinglePlanProvider.loadPartPlanData between suspension
 * points: label tracks where to resume and result receives what the awaited call produced.
 */
package com.ixlenia.athome.features.discover.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.discover.repository.DiscoverSinglePlanProvider", f = "DiscoverSinglePlanProvider.kt", l = 139, m = "loadPartPlanData")
public final class LoadPartPlanDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DiscoverSinglePlanProvider provider;

    public LoadPartPlanDataContinuation(DiscoverSinglePlanProvider discoverSinglePlanProvider, kotlin.coroutines.Continuation<? super LoadPartPlanDataContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.provider = discoverSinglePlanProvider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadPartPlanData that this continuation is being resumed, not
        // freshly created, so it reuses this object and continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadPartPlanData(0, 0, this);
    }
}
