package com.ixlenia.athome.features.quiz.ui;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Debounced start button. Each accepted tap runs checkAndReturn (QuizLevelSucReturnAction.kt),
 * which launches in the activity's lifecycle scope.
 */
public final class LevelSuccessStartClickListener implements android.view.View.OnClickListener {
    public final TextView view;
    public final QuizLevelSucActivity activity;

    public LevelSuccessStartClickListener(TextView view, QuizLevelSucActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag reads as 0, so the first tap goes through.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizLevelSucActivity it = activity;
        // checkAndReturn launches its own coroutine in the activity's lifecycle scope.
        QuizLevelSucReturnActionKt.checkAndReturn(it);
        // The stamp is set after launch returns, not when the action finishes.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
