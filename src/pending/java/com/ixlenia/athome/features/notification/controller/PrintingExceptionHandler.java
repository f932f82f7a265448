package com.ixlenia.athome.features.notification.controller;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a throwable only by printing its stack trace to standard error. Nothing is rethrown.
 */
public final class PrintingExceptionHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
    public PrintingExceptionHandler(CoroutineContext.b_2 key) {
        super(key);
    }

    @Override
    public final void t(@NotNull Throwable th, @NotNull CoroutineContext coroutineContext) {
        th.printStackTrace();
    }
}
