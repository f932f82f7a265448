package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class TrainExceptionHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
  public TrainExceptionHandler(CoroutineContext.b_2 key) {
    super(key);
  }

  @Override // kotlinx.coroutines.A_2
  public final void t(@NotNull Throwable exception,
      @NotNull CoroutineContext context) {
    exception.printStackTrace();
  }
}
