/*
 * Coroutine exception handler that only prints each uncaught throwable's stack trace. The key
 * given to the constructor identifies this element within a coroutine context.
 */
package com.ixlenia.athome.features.recipe.module.ui.adapter;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineContext.Key bVar) {
        super(bVar);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        th.printStackTrace();
    }
}
