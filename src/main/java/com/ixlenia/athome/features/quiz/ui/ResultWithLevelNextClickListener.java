package com.ixlenia.athome.features.quiz.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * "Try again" button: the same question again. Each accepted tap runs navigateToNextLevel
 * (QuizResultNextLevelNavigation.kt), which launches in the activity's lifecycle scope.
 */
public final class ResultWithLevelNextClickListener implements android.view.View.OnClickListener {
    public final LinearLayout view;
    public final QuizResultWithLevelActivity activity;

    public ResultWithLevelNextClickListener(LinearLayout view, QuizResultWithLevelActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // An absent or non-Long tag reads as 0, so the first tap passes.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizResultWithLevelActivity it = activity;
        // navigateToNextLevel launches its own coroutine in the activity's lifecycle scope.
        QuizResultNextLevelNavigationKt.navigateToNextLevel(it);
        // The window starts when launch returns, not when navigation completes.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
