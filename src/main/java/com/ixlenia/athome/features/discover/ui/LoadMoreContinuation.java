/*
 * Keeps the suspended state of the activity's load-more path between suspension points. The two
 * saved objects and the flag hold locals across a suspension, label records the resume point and
 * result takes the value delivered on resume.
 */
package com.ixlenia.athome.features.discover.ui;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity", f = "DiscoverSinglePlanActivity.kt", l = {195,
        197}, m = "loadMore")
public final class LoadMoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    boolean savedFlag;
    int label;
    Object result;
    final DiscoverSinglePlanActivity activity;

    public LoadMoreContinuation(DiscoverSinglePlanActivity discoverSinglePlanActivity, kotlin.coroutines.Continuation<? super LoadMoreContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.activity = discoverSinglePlanActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so refreshPlans reuses this continuation instead of
        // creating another.
        this.label |= Integer.MIN_VALUE;
        // refreshPlans is re-entered with this continuation and continues from label using the
        // saved locals.
        return this.activity.refreshPlans(false, this);
    }
}
