/*
 * On click, has the shared MyAdController show an interstitial for the captured activity, passing
 * a ListDetailAdCallback built on that same activity. The object it returns is stored in the
 * activity's player field.
 */
package com.ixlenia.athome.features.discover.ui;

import android.view.View;

import com.ixlenia.athome.myads.mgr.MyAdController;

import listdetail.ListDetailAdCallback;

public final class DiscoverListDetailAdClickListener implements View.OnClickListener {
    public final DiscoverListDetailActivity activity;

    public DiscoverListDetailAdClickListener(DiscoverListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DiscoverListDetailActivity discoverListDetailActivity = this.activity;
        MyAdController.Companion.getClass();
        // Each click overwrites player with the newest return value, dropping the reference to any
        // earlier one.
        discoverListDetailActivity.player = MyAdController.Companion.getInstance().showInterstitial(1113, discoverListDetailActivity, new ListDetailAdCallback(discoverListDetailActivity), 0);
    }
}
