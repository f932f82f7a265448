/*
 * Restyles the recipe plan toolbar as the app bar scrolls. When fully collapsed it shows a title
 * built from the selected day and switches the icon and scrim. At any other offset it clears the
 * title and uses the expanded look.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.graphics.drawable.ColorDrawable;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlenia.athome.features.recipe.databinding.ActivityRecipePlanBinding;

public final class RecipePlanAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final RecipePlanAct activity;
    public final ActivityRecipePlanBinding binding;

    public RecipePlanAppBarListener(RecipePlanAct activity, ActivityRecipePlanBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        RecipePlanAct activity = this.activity;
        ActivityRecipePlanBinding binding = this.binding;
        // The expanded and partly scrolled branches do the same thing and both blank the title, so
        // the day title appears only at full collapse.
        if (verticalOffset == 0) {
            ((ActivityRecipePlanBinding) activity.getBinding()).toolbar.setNavigationIcon(2131232248);
            binding.collapsingToolbar.setContentScrim(new ColorDrawable(activity.getColor(2131100729)));
            binding.collapsingToolbar.setTitle("");
        } else if (Math.abs((double) verticalOffset) >= (double) appBarLayout.getTotalScrollRange()) {
            // Fully collapsed: show the day title
            binding.collapsingToolbar.setTitle(String.valueOf(activity.getString(2131952201, String.valueOf(activity.getSelectedDay() + 1))));
            ((ActivityRecipePlanBinding) activity.getBinding()).toolbar.setNavigationIcon(2131232247);
            ColorDrawable colorDrawable = new ColorDrawable(activity.getColor(2131099777));
            binding.collapsingToolbar.setContentScrim(colorDrawable);
        } else {
            ((ActivityRecipePlanBinding) activity.getBinding()).toolbar.setNavigationIcon(2131232248);
            binding.collapsingToolbar.setContentScrim(new ColorDrawable(activity.getColor(2131100729)));
            binding.collapsingToolbar.setTitle("");
        }

    }
}
