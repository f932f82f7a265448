/*
 * Coroutine exception handler that only prints the stack trace of each uncaught exception. It is
 * registered under whatever key the caller passes in.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class TrainExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
  public TrainExceptionHandler(CoroutineContext.Key key) {
    super(key);
  }

  @Override // kotlinx.coroutines.CoroutineExceptionHandler
  public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
    exception.printStackTrace();
  }
}
