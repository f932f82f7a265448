/*
 * Debounced No button for QuizInProgressWithSingleActivity: an accepted tap starts
 * inProgressSingleSetCoroutine with false on the activity's lifecycle scope, which cancels the
 * work when that scope ends, and then stamps the time on the held view.
 */
package com.ixlenia.athome.features.quiz.ui;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

public final class InProgressSingleNoClickListener implements android.view.View.OnClickListener {
    public final TextView view;
    public final QuizInProgressWithSingleActivity activity;

    public InProgressSingleNoClickListener(TextView view, QuizInProgressWithSingleActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag reads as 0; with a stamp of 5,000 a tap at 5,400 is dropped
        // and one at 5,500 is accepted.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        int index = QuizInProgressWithSingleActivity.INITIAL_STATE;
        QuizInProgressWithSingleActivity it = activity;
        // launch returns without waiting, so a tap 500 ms later can start a second coroutine while
        // the first is still running.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> InProgressSingleSetCoroutineKt.inProgressSingleSetCoroutine(false, it, cont));
        // The stamp is written only if launch returns without throwing.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
