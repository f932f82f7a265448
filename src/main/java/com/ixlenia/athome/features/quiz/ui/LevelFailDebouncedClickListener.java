/*
 * Lets a click on the level-fail container start the restart flow at most once per 500 ms. An
 * accepted click launches QuizLevelFailRestartCoroutineKt.restartCoroutine for the held activity
 * in that activity's lifecycle scope. The last-click time is stored on the container view, not in
 * this listener.
 */
package com.ixlenia.athome.features.quiz.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LevelFailDebouncedClickListener implements View.OnClickListener {
    public final LinearLayout container;
    public final QuizLevelFailActivity activity;

    public LevelFailDebouncedClickListener(LinearLayout container, QuizLevelFailActivity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The view tag holds the time of the last accepted click; clicks within 500 ms are ignored
        Object tag = this.container.getTag(101010111);
        // A missing or non-Long tag counts as time 0, so the first click goes through.
        long lastClickTime = tag instanceof Long ? (Long)tag : 0L;
        long now = SystemClock.elapsedRealtime();
        // Example: the last accepted click was at 10,000 ms. A click at 10,300 gives 300 and is
        // dropped, while one at 10,500 gives exactly 500 and is accepted.
        if ((now - lastClickTime) >= 500L) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> QuizLevelFailRestartCoroutineKt.restartCoroutine(this.activity).invoke(cont));
            this.container.setTag(101010111, SystemClock.elapsedRealtime());
        }
    }
}
