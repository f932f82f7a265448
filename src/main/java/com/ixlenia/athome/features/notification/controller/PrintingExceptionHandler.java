/*
 * Coroutine exception handler that prints the stack trace of each exception it receives to
 * standard error and does nothing else. The context key is supplied by the caller.
 */
package com.ixlenia.athome.features.notification.controller;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class PrintingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public PrintingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        th.printStackTrace();
    }
}
