/*
 * Coroutine exception handler with the same behavior as TrainIntroErrorHandler. Any uncaught
 * exception, whatever its type, switches TrainIntroActivity to NETWORK_ERROR, and the stack trace
 * is then printed to standard error.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class TrainIntroErrorLogger extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
	public final TrainIntroActivity activity;

	public TrainIntroErrorLogger(
			TrainIntroActivity trainIntroActivity) {
		super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
		this.activity = trainIntroActivity;
	}

	@Override
	public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
		TrainIntroActivity.LoadState state = TrainIntroActivity.LoadState.NETWORK_ERROR;
		TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
		this.activity.showState(state);
		exception.printStackTrace();
	}
}
