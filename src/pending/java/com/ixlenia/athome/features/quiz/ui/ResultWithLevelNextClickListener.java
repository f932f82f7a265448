package com.ixlenia.athome.features.quiz.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Next button. Each accepted tap passes a new QuizResultNextLevelNavigation to f_2.d, bound to the
 * activity's lifecycle scope.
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
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuizResultNextLevelNavigation(it, null));
        // The window starts when f_2.d returns, not when navigation completes.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
