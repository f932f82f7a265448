/*
 * Kotlin coroutine frame for a suspend call on PopularRecipePlanDelegate. When the awaited work
 * finishes, the runtime calls invokeSuspend. It records the outcome and re-enters loadPlans with
 * this same object, so execution continues after that method's single suspension point.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.ixlenia.athome.features.recipe.module.ui.adapter.RecipePopularDelegate", f = "RecipePopularDelegate.kt", l = {88}, m = "fetchPlans")
public final class FetchPlansContinuation extends ContinuationImpl {
    int label;
    Object result;
    final PopularRecipePlanDelegate delegate;

    public FetchPlansContinuation(PopularRecipePlanDelegate recipePopularDelegate, Continuation<? super FetchPlansContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = recipePopularDelegate;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit marks this frame as resuming rather
        // than new, so the callee reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadPlans(this);
    }
}
