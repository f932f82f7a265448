package com.ixlenia.athome.features.quiz.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * "Got it" button: moves on. Each accepted tap runs navigateToLevel (QuizResultLevelNavigation.kt),
 * which launches in the activity's lifecycle scope.
 */
public final class ResultWithLevelRetryClickListener implements android.view.View.OnClickListener {
    public final LinearLayout view;
    public final QuizResultWithLevelActivity activity;

    public ResultWithLevelRetryClickListener(LinearLayout view, QuizResultWithLevelActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag counts as 0, so the first tap is not throttled.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizResultWithLevelActivity it = activity;
        // navigateToLevel launches its own coroutine in the activity's lifecycle scope.
        QuizResultLevelNavigationKt.navigateToLevel(it);
        // The stamp is set only once launch has returned without throwing.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
