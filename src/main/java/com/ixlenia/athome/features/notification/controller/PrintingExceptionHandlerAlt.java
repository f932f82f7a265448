/*
 * Behaves the same as PrintingExceptionHandler: any exception that reaches it is printed with its
 * stack trace and then dropped, with no rethrow. Whoever constructs it chooses the key.
 */
package com.ixlenia.athome.features.notification.controller;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class PrintingExceptionHandlerAlt extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public PrintingExceptionHandlerAlt(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        th.printStackTrace();
    }
}
