/*
 * A coroutine context element that handles an uncaught coroutine exception by printing its stack
 * trace. The work stops there, and the exception is not rethrown to the thread's default handler.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class TrainIntroExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key passed in decides the context slot; use CoroutineExceptionHandler.Key for the
     * element to be consulted.
     */
    public TrainIntroExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable throwable) {
        throwable.printStackTrace();
    }
}
