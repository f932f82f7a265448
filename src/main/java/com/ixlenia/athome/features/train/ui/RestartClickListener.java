/*
 * Restarts the training from the intro screen's restart button. After a 500 ms debounce and a
 * connectivity check it sends workout, course and retention analytics, reports revenue events and
 * opens the training page. When offline it shows a network error toast instead.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.ixlenia.athome.features.train.R;

import analytics.Analytics;
import analytics.Tracking;

import network.ConnectivityChecker;
import app.util.ToastHelper;

public final class RestartClickListener implements View.OnClickListener {
    public final TextView textView;
    public final TrainIntroActivity activity;

    public RestartClickListener(TextView textView, TrainIntroActivity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.textView;
        // Ignore a click that comes within 500 ms of the previous one
        Object tag = clickedView.getTag(101010111);
        // A missing or non-Long tag reads as time 0.
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        if (ConnectivityChecker.isConnected()) {
            TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
            Tracking.trackWorkout(activity.getPlan().name);
            // Course tracking is skipped for multi-day plans, as in ContinueClickListener.
            if (!activity.isMultiple()) {
                Tracking.trackCourse(activity.getDay().planId);
            }
            Analytics.logEvent("workoutlist_retention_restartclick", null);
            activity.reportRevenueEvents();
            // This differs from ContinueClickListener's call only in the last two flags, which are
            // true and false here.
            activity.openFollowTrainPage(null, true, true, false);
        } else {
            ToastHelper.showToast(activity, R.string.network_error);
        }
        // The time is stamped on both paths, so taps within 500 ms of the offline toast are
        // ignored too.
        clickedView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
