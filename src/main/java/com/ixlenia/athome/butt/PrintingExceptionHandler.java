package com.ixlenia.athome.butt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A coroutine exception handler that prints unhandled exceptions to standard error.
 */
public final class PrintingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Only prints the stack trace. The exception is not rethrown, and the context is not used.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
    
    public PrintingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
