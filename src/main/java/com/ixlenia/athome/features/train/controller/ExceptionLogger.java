/*
 * A coroutine context element that handles uncaught coroutine exceptions by printing their stack
 * trace. The caller supplies the key passed to the base element.
 */
package com.ixlenia.athome.features.train.controller;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Simple coroutine exception handler that prints the stack trace of
 * uncaught exceptions.
 */
public final class ExceptionLogger extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ExceptionLogger(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        exception.printStackTrace();
    }
}
