/*
 * Coroutine exception handler for TrainIntroActivity. It is registered under
 * CoroutineExceptionHandler.Key, so a coroutine whose context carries it sends uncaught exceptions
 * here. Each one switches the page to the network-error state and prints the stack trace.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class TrainIntroErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
	public final TrainIntroActivity activity;

	public TrainIntroErrorHandler(TrainIntroActivity activity) {
		super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
		this.activity = activity;
	}


	@Override
	public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
		TrainIntroActivity.LoadState state = TrainIntroActivity.LoadState.NETWORK_ERROR;
		TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
		this.activity.showState(state);
		exception.printStackTrace();
	}
}
