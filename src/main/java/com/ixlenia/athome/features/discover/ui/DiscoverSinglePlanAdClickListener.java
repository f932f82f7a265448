/*
 * On click, has MyAdController show an interstitial for the captured single-plan activity, passing
 * a SinglePlanAdCallback built on that activity. The returned object is stored in the activity's
 * adView field.
 */
package com.ixlenia.athome.features.discover.ui;

import android.view.View;

import com.ixlenia.athome.myads.mgr.MyAdController;

import singleplan.SinglePlanAdCallback;

public final class DiscoverSinglePlanAdClickListener implements View.OnClickListener {
    public final DiscoverSinglePlanActivity activity;

    public DiscoverSinglePlanAdClickListener(DiscoverSinglePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DiscoverSinglePlanActivity discoverSinglePlanActivity = this.activity;
        MyAdController.Companion.getClass();
        // Every click replaces adView with the latest return value.
        discoverSinglePlanActivity.adView = MyAdController.Companion.getInstance().showInterstitial(1113, discoverSinglePlanActivity, new SinglePlanAdCallback(discoverSinglePlanActivity), 0);
    }
}
