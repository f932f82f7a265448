/*
 * Kotlin coroutine frame for refreshPlans on PopularRecipePlanDelegate, whose body can suspend at
 * three points. invokeSuspend stores the result of the finished step and calls refreshPlans again
 * with this frame, so the state machine continues from the step recorded in label.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.ixlenia.athome.features.recipe.module.ui.adapter.RecipePopularDelegate", f = "RecipePopularDelegate.kt", l = {77, 79, 80}, m = "getData")
public final class GetDataContinuation extends ContinuationImpl {
    // Slots where the suspend method can keep local values across a suspension.
    Object stateLocal0;
    Object stateLocal1;
    int label;
    Object result;
    final PopularRecipePlanDelegate delegate;

    public GetDataContinuation(PopularRecipePlanDelegate recipePopularDelegate, Continuation<? super GetDataContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = recipePopularDelegate;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption, so anything still needed must be kept in this
        // frame's fields.
        return this.delegate.refreshPlans(null, this);
    }
}
