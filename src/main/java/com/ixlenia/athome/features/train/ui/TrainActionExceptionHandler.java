/*
 * A coroutine context element that prints the stack trace of an uncaught coroutine exception.
 * Registered under CoroutineExceptionHandler.Key, as PlanSelectedCallback does, it keeps such
 * failures from reaching the default handler.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class TrainActionExceptionHandler
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler
{
    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * The key chooses which context slot the element fills; it must be
     * CoroutineExceptionHandler.Key to act as the handler.
     */
    public TrainActionExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
