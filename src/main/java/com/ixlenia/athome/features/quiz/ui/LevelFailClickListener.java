package com.ixlenia.athome.features.quiz.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Button on the level fail screen. Each accepted tap passes a new QuizLevelFailProgressCoroutine
 * to launch.
 */
public final class LevelFailClickListener implements android.view.View.OnClickListener {
    public final LinearLayout view;
    public final QuizLevelFailActivity activity;

    public LevelFailClickListener(LinearLayout view, QuizLevelFailActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Ignore clicks within 500 ms of the last handled one
        Object tag = view.getTag(101010111);
        // A missing or non-Long tag counts as 0, so the first tap goes through.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        QuizLevelFailActivity it = activity;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> QuizLevelFailProgressCoroutineKt.progressCoroutine(it).invoke(cont));
        // The stamp comes after launch, so repeats within 500 ms of its return are dropped.
        view.setTag(101010111, android.os.SystemClock.elapsedRealtime());
    }
}
