package com.ixlenia.athome.features.quiz.ui;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Yes button. Each accepted tap passes InProgressSingleSetCoroutine with true to launch, on the
 * activity's lifecycle scope.
 */
public final class InProgressSingleYesClickListener implements android.view.View.OnClickListener {
    public final TextView view;
    public final QuizInProgressWithSingleActivity activity;

    public InProgressSingleYesClickListener(TextView view, QuizInProgressWithSingleActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag reads as 0, so the first tap passes.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        int index = QuizInProgressWithSingleActivity.INITIAL_STATE;
        QuizInProgressWithSingleActivity it = activity;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> InProgressSingleSetCoroutineKt.inProgressSingleSetCoroutine(true, it, cont));
        // This is set after launch returns, so the window starts only then.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
