package com.ixlenia.athome.framework.network;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.A_2;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler extends kotlin.coroutines.a_2 implements A_2 {

    @Override // kotlinx.coroutines.A_2
    public final void t(@NotNull Throwable exception, @NotNull CoroutineContext context) {
        exception.printStackTrace();
    }

    public CoroutineErrorHandler(CoroutineContext.b_2 key) {
        super(key);
    }
}
