package com.ixlenia.athome.features.quiz.ui;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Debounced start button. Each accepted tap passes a new QuizLevelSucReturnAction to f_2.d, with
 * the activity's lifecycle scope.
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
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuizLevelSucReturnAction(it, null));
        // The stamp is set after f_2.d returns, not when the action finishes.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
