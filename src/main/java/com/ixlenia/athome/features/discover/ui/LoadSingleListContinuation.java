/*
 * Saves the locals and resume point of the activity's single-list loading routine while it is
 * suspended, then re-enters fetchPlans with itself when the awaited work completes.
 */
package com.ixlenia.athome.features.discover.ui;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity", f = "DiscoverSinglePlanActivity.kt", l = {208,
        210, 223}, m = "loadSingleList")
public final class LoadSingleListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    // Boolean local carried across a suspension, alongside the two saved objects.
    boolean savedFlag;
    int label;
    Object result;
    final DiscoverSinglePlanActivity activity;

    public LoadSingleListContinuation(DiscoverSinglePlanActivity discoverSinglePlanActivity, kotlin.coroutines.Continuation<? super LoadSingleListContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.activity = discoverSinglePlanActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks this as a resume, which fetchPlans checks so it reuses
        // this object rather than allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        DiscoverSinglePlanActivity discoverSinglePlanActivity = this.activity;
        int defaultPlanType = DiscoverSinglePlanActivity.DEFAULT_PLAN_TYPE;
        return discoverSinglePlanActivity.fetchPlans(false, this);
    }
}
