package com.ixlenia.athome.features.notification.controller;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Behaves exactly like PrintingExceptionHandler: it prints the stack trace, rethrows nothing and
 * ignores the context.
 */
public final class PrintingExceptionHandlerAlt extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
    public PrintingExceptionHandlerAlt(CoroutineContext.b_2 key) {
        super(key);
    }

    @Override
    public final void t(@NotNull Throwable th, @NotNull CoroutineContext coroutineContext) {
        th.printStackTrace();
    }
}
