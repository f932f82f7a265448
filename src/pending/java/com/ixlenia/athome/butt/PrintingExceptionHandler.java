package com.ixlenia.athome.butt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.A_2;

/**
 * A coroutine exception handler that prints unhandled exceptions to standard error.
 */
public final class PrintingExceptionHandler extends kotlin.coroutines.a_2 implements A_2 {
    /**
     * Only prints the stack trace. The exception is not rethrown, and the context is not used.
     */
    @Override
    public final void t(Throwable exception, CoroutineContext context) {
        exception.printStackTrace();
    }
    
    public PrintingExceptionHandler(CoroutineContext.b_2 key) {
        super(key);
    }
}
