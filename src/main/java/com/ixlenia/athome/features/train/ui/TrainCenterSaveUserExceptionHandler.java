/*
 * Coroutine exception handler for the save-user screen. On an uncaught exception it prints the
 * stack trace, sets result code 100 and finishes the activity.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class TrainCenterSaveUserExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

    public final TrainCenterSaveUserActivity activity;

    public TrainCenterSaveUserExceptionHandler(TrainCenterSaveUserActivity activity) {
        // Registered under CoroutineExceptionHandler.Key, so a coroutine context holding it finds
        // it as its exception handler.
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.activity = activity;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        th.printStackTrace();
        // The result is set before finish, since Android delivers only a result set before the
        // activity finishes.
        activity.setResult(100);
        activity.finish();
    }
}
