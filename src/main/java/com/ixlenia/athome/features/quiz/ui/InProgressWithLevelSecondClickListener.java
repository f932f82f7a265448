package com.ixlenia.athome.features.quiz.ui;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Second answer button. It mirrors the first but passes an InProgressLevelFalseCoroutine to launch
 * instead.
 */
public final class InProgressWithLevelSecondClickListener implements android.view.View.OnClickListener {
    public final TextView view;
    public final QuizInProgressWithLevelActivity activity;

    public InProgressWithLevelSecondClickListener(TextView view, QuizInProgressWithLevelActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // An absent or non-Long tag counts as 0, so the opening tap is never dropped.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizInProgressWithLevelActivity it = activity;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> InProgressLevelFalseCoroutineKt.inProgressLevelFalseCoroutine(it, cont));
        // The 500 ms window is measured from when launch returns.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
