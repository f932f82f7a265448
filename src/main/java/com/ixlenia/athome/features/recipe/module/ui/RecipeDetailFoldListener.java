/*
 * Toggles the second collapsible section of the recipe detail screen on click. The activity's
 * isToolbarVisible field is read and flipped as that section's open state, the content view's
 * visibility follows it, and the arrow background swaps between a shown and a hidden resource.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.view.View;

import com.ixlenia.athome.features.recipe.databinding.ActivityRecipeDetailBinding;

public final class RecipeDetailFoldListener implements View.OnClickListener {
    public final RecipeDetailAct activity;
    public final ActivityRecipeDetailBinding binding;

    public RecipeDetailFoldListener(RecipeDetailAct activity, ActivityRecipeDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        RecipeDetailAct activity = this.activity;
        ActivityRecipeDetailBinding binding = this.binding;
        View toggleView = binding.secondSectionArrow;
        View contentView = binding.secondSectionContent;
        // Only the flag is consulted, so a flag that has drifted from the view's real visibility
        // still decides. For example, true always hides.
        if (activity.isToolbarVisible) {
            activity.isToolbarVisible = false;
            contentView.setVisibility(View.GONE);
            toggleView.setBackgroundResource(2131232213);
        } else {
            activity.isToolbarVisible = true;
            contentView.setVisibility(View.VISIBLE);
            toggleView.setBackgroundResource(2131232212);
        }
    }
}
