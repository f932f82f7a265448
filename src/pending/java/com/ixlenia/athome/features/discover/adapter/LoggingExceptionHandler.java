package com.ixlenia.athome.features.discover.adapter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.A_2;

import org.jetbrains.annotations.NotNull;

// Prints uncaught coroutine exceptions.
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements A_2 {
    /**
     * The caller's key decides which context slot this handler occupies.
     */
    public LoggingExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void t(@NotNull Throwable e, @NotNull CoroutineContext context) {
        // Only prints the stack trace; nothing is rethrown.
        e.printStackTrace();
    }
}
