/*
 * Click handler that closes the RecipeHistoryAct it was given by calling that activity's finish
 * method each time the bound view is tapped.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final RecipeHistoryAct activity;

    public BackClickListener(RecipeHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
