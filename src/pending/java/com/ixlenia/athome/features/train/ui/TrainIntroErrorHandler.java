package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Any Throwable passed to t() switches the intro screen to NETWORK_ERROR and prints the stack
 * trace.
 */
public final class TrainIntroErrorHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
	public final TrainIntroActivity activity;

	public TrainIntroErrorHandler(TrainIntroActivity activity) {
		super(kotlinx.coroutines.A_2.a_2.n);
		this.activity = activity;
	}


	@Override
	public final void t(@NotNull Throwable exception, @NotNull CoroutineContext context) {
		TrainIntroActivity.LoadState state = TrainIntroActivity.LoadState.NETWORK_ERROR;
		TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
		// Every kind of exception is shown as a network error. The state changes before the trace
		// is printed.
		this.activity.setLoadState(state);
		exception.printStackTrace();
	}
}
