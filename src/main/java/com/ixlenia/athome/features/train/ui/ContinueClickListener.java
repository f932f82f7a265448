/*
 * Continues the follow-along training from the intro screen's continue button. After a 500 ms
 * debounce and a connectivity check it sends workout, course and retention analytics, reports
 * revenue events and opens the training page. When offline it only shows a network error toast.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlenia.athome.features.train.R;

import analytics.Analytics;
import analytics.Tracking;

import network.ConnectivityChecker;
import app.util.ToastHelper;

public final class ContinueClickListener implements View.OnClickListener {
    public final LinearLayout linearLayout;
    public final TrainIntroActivity activity;

    public ContinueClickListener(LinearLayout linearLayout, TrainIntroActivity activity) {
        this.linearLayout = linearLayout;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.linearLayout;
        // Ignore a click that comes within 500 ms of the previous one
        Object tag = clickedView.getTag(101010111);
        // A missing or non-Long tag reads as time 0, so a first tap is compared against zero.
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        if (ConnectivityChecker.isConnected()) {
            TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
            Tracking.trackWorkout(activity.getPlan().name);
            // Course tracking is skipped for multi-day plans.
            if (!activity.isMultiple()) {
                Tracking.trackCourse(activity.getDay().planId);
            }
            Analytics.logEvent("workoutlist_retention_continueclick", null);
            activity.reportRevenueEvents();
            // This is the same call as in RestartClickListener except for the last two flags,
            // which are false and true here.
            activity.openFollowTrainPage(null, true, false, true);
        } else {
            ToastHelper.showToast(activity, R.string.network_error);
        }
        // The time is stamped on both the online and offline paths, so a retry within 500 ms of
        // the toast is ignored.
        clickedView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
