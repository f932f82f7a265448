package com.ixlenia.athome.features.recipe.module.ui.adapter;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine exception handler that only prints the stack trace; the failure is not rethrown.
 */
public final class CoroutineErrorHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
    public CoroutineErrorHandler(CoroutineContext.b_2 bVar) {
        super(bVar);
    }

    @Override
    public final void t(@NotNull Throwable th, @NotNull CoroutineContext coroutineContext) {
        th.printStackTrace();
    }
}
