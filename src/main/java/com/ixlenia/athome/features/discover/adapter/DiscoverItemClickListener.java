/*
 * Handles a tap on a discover list row: it drops repeat taps using a timestamp kept in a view tag,
 * logs an analytics event, and asks the workout launcher service to start the workout for the
 * row's plan id with a no-op completion callback.
 */
package com.ixlenia.athome.features.discover.adapter;

import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;
import appservice.AppServices;
import appservice.WorkoutLauncher;
import model.DiscoverListItem;
import plans.PlanIds;

public final class DiscoverItemClickListener implements View.OnClickListener {
    public final ConstraintLayout layout;
    public final DiscoverListItem item;

    public DiscoverItemClickListener(ConstraintLayout layout, DiscoverListItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        View layout = this.layout;
        // The time of the last accepted click is kept under tag key 101010111 on the layout; a
        // missing or non-Long tag counts as 0.
        Object tag = layout.getTag(101010111);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Ignore repeated clicks within 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            // Example: with the last accepted tap at 10,000 ms, a tap at 10,300 gives 300, which
            // is below 500, so it returns here; a tap at 10,600 goes on.
            return;
        }
        Analytics.logEvent("home_discoverlist_click", null);
        ((WorkoutLauncher) AppServices.provider.get()).startWorkout(view.getContext(), PlanIds.idOf(item), UnitCallback.INSTANCE);
        // The time is written only after the launch call returns, so ignored taps never extend the
        // window.
        layout.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
