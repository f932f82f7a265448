/*
 * Handles a click on the level-fail screen by launching QuizLevelFailQuitCoroutineKt.quitCoroutine
 * for the held activity in its lifecycle scope, so the work ends with that lifecycle. There is no
 * debounce, so each click starts another coroutine.
 */
package com.ixlenia.athome.features.quiz.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LevelFailRetryClickListener implements View.OnClickListener {
    public final QuizLevelFailActivity activity;

    public LevelFailRetryClickListener(QuizLevelFailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int initialState = QuizLevelFailActivity.INITIAL_STATE;
        QuizLevelFailActivity activity = this.activity;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> QuizLevelFailQuitCoroutineKt.quitCoroutine(activity).invoke(cont));
    }
}
