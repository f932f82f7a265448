package com.ixlenia.athome.features.discover.repository;

import org.jetbrains.annotations.NotNull;

@x7.e_2(c = "com.ixlenia.athome.features.discover.repository.DiscoverSinglePlanProvider", f = "DiscoverSinglePlanProvider.kt", l = 139, m = "loadPartPlanData")
public final class LoadPartPlanDataContinuation extends x7.c_2 {
    int label;
    Object result;
    final DiscoverSinglePlanProvider provider;

    public LoadPartPlanDataContinuation(DiscoverSinglePlanProvider discoverSinglePlanProvider, w7.b_2<? super LoadPartPlanDataContinuation> continuation) {
        super((w7.b_2) continuation);
        this.provider = discoverSinglePlanProvider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so loadPartPlanData reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadPartPlanData(0, 0, this);
    }
}
