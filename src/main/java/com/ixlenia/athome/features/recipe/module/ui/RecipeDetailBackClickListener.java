/*
 * Forwards any click to RecipeDetailAct.loadAd with the captured activity; the clicked view is
 * ignored.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.view.View;

public final class RecipeDetailBackClickListener implements View.OnClickListener {
    public final RecipeDetailAct activity;

    public RecipeDetailBackClickListener(RecipeDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RecipeDetailAct.loadAd(this.activity);
    }
}
