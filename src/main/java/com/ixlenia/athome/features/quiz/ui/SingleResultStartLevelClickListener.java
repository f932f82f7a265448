/*
 * Debounced button on QuizResultWithSingleActivity that logs an analytics click, stops the
 * activity's countdown observer, opens QuizLevelStartActivity with three true flags and finishes
 * the current screen.
 */
package com.ixlenia.athome.features.quiz.ui;

import android.widget.TextView;

import analytics.Analytics;

import com.ixlenia.athome.features.quiz.controller.CountdownObserver;

public final class SingleResultStartLevelClickListener implements android.view.View.OnClickListener {
    public final TextView view;
    public final QuizResultWithSingleActivity activity;

    public SingleResultStartLevelClickListener(TextView view, QuizResultWithSingleActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        Analytics.logEvent("tof_singlepage_resultpage_jumplevel", "click");
        QuizResultWithSingleActivity it = activity;
        // getProgressController may return null; in that case stop is skipped and the launch still
        // goes ahead.
        CountdownObserver progressController = it.getProgressController();
        if (progressController != null) {
            progressController.stop();
        }
        // The level start screen is opened before finish is called, and the stamp is written only
        // after both calls return.
        QuizLevelStartActivity.Launcher.start(it, true, true, true);
        activity.finish();
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
