package com.ixlenia.athome.features.recipe.module.repository;

import org.jetbrains.annotations.NotNull;

@x7.e_2(c = "com.ixlenia.athome.features.recipe.module.repository.RecipeDataProvider", f = "RecipeDataProvider.kt", l = {103, 105}, m = "insertPlans")
public final class InsertPlansContinuation extends x7.c_2 {
    int label;
    Object result;
    // Values kept across suspension points
    Object spill0;
    Object spill1;
    Object spill2;
    final RecipeDataProvider provider;

    public InsertPlansContinuation(RecipeDataProvider provider, w7.b_2<? super InsertPlansContinuation> completion) {
        super((w7.b_2) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering insertPlans with this object, so the call
        // resumes from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return RecipeDataProvider.insertPlans(provider, null, this);
    }
}
