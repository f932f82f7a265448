/*
 * Callback that sets one recipe plan's typeAd to 1. It then asks the adapter to rebind that row,
 * located through the view holder's current absolute adapter position.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipeAdToggleAction implements Function0 {
    public final BaseViewHolder holder;
    public final RecipePlanModel plan;
    public final RecipePlanAdapter adapter;

    public RecipeAdToggleAction(RecipePlanModel recipePlanModel, RecipePlanAdapter adOwner, BaseViewHolder baseViewHolder) {
        this.plan = recipePlanModel;
        this.adapter = adOwner;
        this.holder = baseViewHolder;
    }

    @Override
    public final Object invoke() {
        // The model is changed before the notify call, so the rebind reads the new value.
        this.plan.typeAd = 1;
        this.adapter.notifyItemChanged(this.holder.getAbsoluteAdapterPosition());
        return Unit.INSTANCE;
    }
}
