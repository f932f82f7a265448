/*
 * Holds the suspended state of DiscoverTrendingDelegate's loadData, using fields for saved values
 * and a label for the resume point. When resumed, it stores the result and re-enters
 * loadTrendingPlans with itself as the continuation.
 */
package com.ixlenia.athome.features.discover.adapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.ixlenia.athome.features.discover.adapter.DiscoverTrendingDelegate", f = "DiscoverTrendingDelegate.kt", l = 56, m = "loadData")
public final class LoadDataContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final DiscoverTrendingDelegate this$0;

    public LoadDataContinuation(DiscoverTrendingDelegate delegate, Continuation<? super LoadDataContinuation> continuation) {
        super((Continuation) continuation);
        this$0 = delegate;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering marks this call as a resume rather than
        // a fresh start.
        label |= 0x80000000;
        return this$0.loadTrendingPlans(null, this);
    }
}
