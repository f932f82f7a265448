/*
 * Back handler for QuizLevelFailActivity, enabled from construction: each press starts the
 * coroutine built by quitCoroutine on the activity's lifecycle scope, instead of default back
 * navigation.
 */
package com.ixlenia.athome.features.quiz.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LevelFailBackCallback extends OnBackPressedCallback {
    public final QuizLevelFailActivity activity;

    public LevelFailBackCallback(QuizLevelFailActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // There is no debounce, so rapid presses can start several quit coroutines, and all of
        // them are cancelled if the lifecycle scope ends.
        QuizLevelFailActivity it = activity;
        // Each press passes a new QuizLevelFailQuitCoroutine to launch on the lifecycle scope.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> QuizLevelFailQuitCoroutineKt.quitCoroutine(it).invoke(cont));
    }
}
