package com.ixlenia.athome.features.quiz.ui;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * First answer button. Each accepted tap passes a new InProgressLevelTrueCoroutine to launch, on
 * the lifecycle scope.
 */
public final class InProgressWithLevelFirstClickListener implements android.view.View.OnClickListener {
    public final TextView view;
    public final QuizInProgressWithLevelActivity activity;

    public InProgressWithLevelFirstClickListener(TextView view, QuizInProgressWithLevelActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag reads as 0, so the first tap is always handled.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizInProgressWithLevelActivity it = activity;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> InProgressLevelTrueCoroutineKt.inProgressLevelTrueCoroutine(it, cont));
        // The stamp follows launch, so a throw there leaves taps unthrottled.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
