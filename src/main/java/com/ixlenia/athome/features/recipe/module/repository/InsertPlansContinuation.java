/*
 * Holds the state of a suspended RecipeDataProvider call. label tracks the resume point, result
 * holds the value delivered on resume, and the three spill fields keep objects across suspension.
 */
package com.ixlenia.athome.features.recipe.module.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.recipe.module.repository.RecipeDataProvider", f = "RecipeDataProvider.kt", l = {103, 105}, m = "insertPlans")
public final class InsertPlansContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    // Values kept across suspension points
    Object spill0;
    Object spill1;
    Object spill2;
    final RecipeDataProvider provider;

    public InsertPlansContinuation(RecipeDataProvider provider, kotlin.coroutines.Continuation<? super InsertPlansContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this
        // continuation as being resumed rather than freshly passed in.
        this.label |= Integer.MIN_VALUE;
        // Re-enters updatePlans with null as the first argument and this object as the
        // continuation.
        return provider.updatePlans(null, this);
    }
}
