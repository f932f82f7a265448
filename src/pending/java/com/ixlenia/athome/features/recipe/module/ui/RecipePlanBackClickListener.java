/*
 * Hands the captured activity to RecipePlanAct.loadInterstitialAd on any click; which view was
 * clicked makes no difference.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import android.view.View;

public final class RecipePlanBackClickListener implements View.OnClickListener {
    public final RecipePlanAct activity;

    public RecipePlanBackClickListener(RecipePlanAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RecipePlanAct.loadInterstitialAd(this.activity);
    }
}
