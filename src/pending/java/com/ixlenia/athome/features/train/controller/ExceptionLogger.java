package com.ixlenia.athome.features.train.controller;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.A_2;

import org.jetbrains.annotations.NotNull;

/**
 * Simple coroutine exception handler that prints the stack trace of
 * uncaught exceptions.
 */
public final class ExceptionLogger extends kotlin.coroutines.a_2 implements A_2 {

    public ExceptionLogger(CoroutineContext.b_2 key) {
        super(key);
    }

    @Override
    public final void t(@NotNull Throwable exception, @NotNull CoroutineContext context) {
        // Only prints the trace; nothing is rethrown or reported elsewhere.
        exception.printStackTrace();
    }
}
