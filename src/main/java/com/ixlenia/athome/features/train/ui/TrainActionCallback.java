/*
 * Zero-argument callback for TrainActionActivity, chosen by kind. Kind 0 forwards to the
 * activity's onGoingFinished callback and kind 1 to onSpeakFinished. Any other kind restarts the
 * first countdown controller.
 */
package com.ixlenia.athome.features.train.ui;

import com.ixlenia.athome.features.train.controller.CountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionCallback implements Function0 {
	public final TrainActionActivity activity;
	public final int kind;

	public TrainActionCallback(TrainActionActivity trainActionActivity, int i) {
		this.kind = i;
		this.activity = trainActionActivity;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				this.activity.onGoingFinished.invoke();
				return Unit.INSTANCE;
			case 1:
				this.activity.onSpeakFinished.invoke();
				return Unit.INSTANCE;
			default:
				TrainActionActivity trainActionActivity = this.activity;
				int i = TrainActionActivity.DEFAULT_INT;
				CountdownController controller = trainActionActivity.getFirstController();
				// The restart passes the controller's stored remainingMillis, not a fresh length,
				// so the timer picks up the time it had left.
				controller.startTimer(controller.remainingMillis);
				return Unit.INSTANCE;
		}
	}
}
