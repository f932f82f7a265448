/*
 * Holds the state of a suspended RecipeDataProvider call. label marks the resume point, result
 * holds the resumed value, and spill0 and spillLong keep an object and a long across suspension.
 */
package com.ixlenia.athome.features.recipe.module.repository;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixlenia.athome.features.recipe.module.repository.RecipeDataProvider", f = "RecipeDataProvider.kt", l = 117, m = "insertRecipes")
public final class InsertRecipesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Values kept across suspension points
    long spillLong;
    int label;
    Object result;
    Object spill0;
    final RecipeDataProvider provider;

    public InsertRecipesContinuation(RecipeDataProvider provider, kotlin.coroutines.Continuation<? super InsertRecipesContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit on label follows the Kotlin convention for telling a resumed call from a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateRecipes with null and 0L as the ordinary arguments and this object as
        // the continuation.
        return provider.updateRecipes(null, 0L, this);
    }
}
