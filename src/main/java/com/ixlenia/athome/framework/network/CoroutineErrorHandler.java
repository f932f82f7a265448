/*
 * Coroutine exception handler that prints the stack trace of each uncaught exception and does
 * nothing else, so the failure is logged by this handler but not rethrown.
 */
package com.ixlenia.athome.framework.network;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        exception.printStackTrace();
    }

    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
