/*
 * Continuation that carries the suspended state of a RecipeSurveyFragment call. The four L$ slots
 * and label keep its progress between suspension points. Each resume stores the incoming value and
 * re-enters the fragment's loadSurveyItems with this same object.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.recipe.module.ui.RecipeFirstSurveyFragment", f = "RecipeFirstSurveyFragment.kt", l = {138, 144, 150, 156}, m = "setAdapter")
public final class SetAdapterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final RecipeSurveyFragment this$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;

    public SetAdapterContinuation(RecipeSurveyFragment fragment, kotlin.coroutines.Continuation<? super SetAdapterContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = fragment;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Keeps the resumed value so loadSurveyItems can read it when it picks up after the
        // suspension point.
        this.result = obj;
        // Flags the call as resumed from a suspension point
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSurveyItems(this);
    }
}
