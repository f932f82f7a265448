/*
 * Debounced quit button for QuizResultWithSingleActivity: an accepted tap logs an analytics event
 * with a null value, finishes the activity, and then stamps the time on the held view.
 */
package com.ixlenia.athome.features.quiz.ui;

import android.widget.TextView;

import analytics.Analytics;

public final class SingleResultQuitClickListener implements android.view.View.OnClickListener {
    public final TextView view;
    public final QuizResultWithSingleActivity activity;

    public SingleResultQuitClickListener(TextView view, QuizResultWithSingleActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag reads as 0; with a stamp of 1,000 a tap at 1,200 is dropped.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        Analytics.logEvent("tof_singlepage_resultpage_quit", null);
        activity.finish();
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
