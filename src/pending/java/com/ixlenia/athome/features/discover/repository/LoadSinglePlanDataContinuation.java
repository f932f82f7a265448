package com.ixlenia.athome.features.discover.repository;

import org.jetbrains.annotations.NotNull;

@x7.e_2(c = "com.ixlenia.athome.features.discover.repository.DiscoverSinglePlanProvider", f = "DiscoverSinglePlanProvider.kt", l = 38, m = "loadSinglePlanData")
public final class LoadSinglePlanDataContinuation extends x7.c_2 {
    int label;
    Object result;
    final DiscoverSinglePlanProvider provider;

    public LoadSinglePlanDataContinuation(DiscoverSinglePlanProvider discoverSinglePlanProvider, w7.b_2<? super LoadSinglePlanDataContinuation> continuation) {
        super((w7.b_2) continuation);
        this.provider = discoverSinglePlanProvider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so loadSinglePlanData reuses this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadSinglePlanData(this);
    }
}
