package com.ixlenia.athome.butt.home;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler that prints each throwable's stack trace and does nothing else.
 */
public final class LoggingExceptionHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
    @Override
    public final void t(final Throwable throwable, final CoroutineContext coroutineContext) {
        throwable.printStackTrace();
    }

    public LoggingExceptionHandler(CoroutineContext.b_2 key) {
        super(key);
    }
}
