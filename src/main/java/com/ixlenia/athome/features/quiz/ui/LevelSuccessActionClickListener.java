/*
 * Click handler for QuizLevelSucActivity that starts, on the activity's lifecycle scope, the
 * coroutine returned by quitCoroutine; the scope cancels it if the activity is destroyed.
 */
package com.ixlenia.athome.features.quiz.ui;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * This button has no 500 ms check. Every tap passes a new QuizLevelSucQuitCoroutine to launch.
 */
public final class LevelSuccessActionClickListener implements android.view.View.OnClickListener {
    public final QuizLevelSucActivity activity;

    public LevelSuccessActionClickListener(QuizLevelSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        QuizLevelSucActivity it = activity;
        // quitCoroutine(it) yields a function that runs with the continuation that launch
        // supplies, so rapid taps each start one.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> QuizLevelSucQuitCoroutineKt.quitCoroutine(it).invoke(cont));
    }
}
