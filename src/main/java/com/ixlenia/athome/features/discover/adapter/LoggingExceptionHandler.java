/*
 * A coroutine context element that handles uncaught exceptions by printing their stack trace, with
 * no rethrow and no recovery.
 */
package com.ixlenia.athome.features.discover.adapter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

// Prints uncaught coroutine exceptions.
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The element is stored under the key the caller passes, and that key decides where it is
     * looked up in a context.
     */
    public LoggingExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable e) {
        e.printStackTrace();
    }
}
