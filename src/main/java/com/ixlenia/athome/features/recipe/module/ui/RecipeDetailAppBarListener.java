/*
 * Restyles the recipe detail toolbar as the app bar scrolls. When fully collapsed it gets one
 * navigation icon and scrim colour; at any other offset it gets a second pair.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.graphics.drawable.ColorDrawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlenia.athome.features.recipe.databinding.ActivityRecipeDetailBinding;

public final class RecipeDetailAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final RecipeDetailAct activity;
    public final ActivityRecipeDetailBinding binding;

    public RecipeDetailAppBarListener(RecipeDetailAct activity, ActivityRecipeDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        RecipeDetailAct activity = this.activity;
        ActivityRecipeDetailBinding binding = this.binding;

        CollapsingToolbarLayout toolbarLayout = binding.B;
        // Offset 0 means fully expanded. It gets the same styling as the partly scrolled branch
        // below.
        if (verticalOffset == 0) {
            ((ActivityRecipeDetailBinding) activity.getBinding()).T.setNavigationIcon(2131232288);
            toolbarLayout.setContentScrim(new ColorDrawable(activity.getColor(2131100729)));
        } else if (Math.abs((double) verticalOffset) >= (double) appBarLayout.getTotalScrollRange()) {
            ((ActivityRecipeDetailBinding) activity.getBinding()).T.setNavigationIcon(2131232289);
            ColorDrawable colorDrawable = new ColorDrawable(activity.getColor(2131099777));
            toolbarLayout.setContentScrim(colorDrawable);
        } else {
            ((ActivityRecipeDetailBinding) activity.getBinding()).T.setNavigationIcon(2131232288);
            toolbarLayout.setContentScrim(new ColorDrawable(activity.getColor(2131100729)));
        }

    }
}
