package com.ixlenia.athome.features.train.ui;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Any Throwable passed to t() sets NETWORK_ERROR on the activity and prints the stack trace, the
 * same as TrainIntroErrorHandler.
 */
public final class TrainIntroErrorLogger extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
	public final TrainIntroActivity activity;

	public TrainIntroErrorLogger(
			TrainIntroActivity trainIntroActivity) {
		super(kotlinx.coroutines.A_2.a_2.n);
		this.activity = trainIntroActivity;
	}

	@Override
	public final void t(@NotNull Throwable exception, @NotNull CoroutineContext context) {
		TrainIntroActivity.LoadState state = TrainIntroActivity.LoadState.NETWORK_ERROR;
		TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
		// Every failure is shown as a network error, whatever its cause.
		this.activity.setLoadState(state);
		exception.printStackTrace();
	}
}
