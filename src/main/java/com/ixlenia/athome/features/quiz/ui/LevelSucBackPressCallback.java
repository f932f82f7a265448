/*
 * Takes back presses for QuizLevelSucActivity and, in place of the default back action, launches
 * QuizLevelSucQuitCoroutineKt.quitCoroutine in the activity's lifecycle scope.
 */
package com.ixlenia.athome.features.quiz.ui;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LevelSucBackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final QuizLevelSucActivity activity;

    public LevelSucBackPressCallback(QuizLevelSucActivity activity) {
        // Passing true enables the callback from the start, so once registered it receives back
        // presses. Nothing here disables it, so each press launches another coroutine.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        int defaultCode = QuizLevelSucActivity.DEFAULT_CODE;
        QuizLevelSucActivity activity = this.activity;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> QuizLevelSucQuitCoroutineKt.quitCoroutine(activity).invoke(cont));
    }
}
