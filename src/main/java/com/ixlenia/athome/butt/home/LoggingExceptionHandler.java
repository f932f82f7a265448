/*
 * Coroutine context element that handles uncaught coroutine exceptions only by printing their
 * stack traces. The caller supplies the key, and coroutines find the element as an exception
 * handler only when that key is CoroutineExceptionHandler.Key.
 */
package com.ixlenia.athome.butt.home;

import kotlin.coroutines.CoroutineContext;

public final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    @Override
    public final void handleException(final CoroutineContext coroutineContext, final Throwable throwable) {
        throwable.printStackTrace();
    }

    public LoggingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
