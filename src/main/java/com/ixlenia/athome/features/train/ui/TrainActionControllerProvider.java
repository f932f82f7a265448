/*
 * Supplier for TrainActionActivity, chosen by kind. Kind 0 returns the current action's value as a
 * Float, which TrainActionControllerFactory uses as the first argument of its kind-1 controller.
 * Any other kind builds a countdown whose supplier returns 30, whose ticks update the rest time
 * text, and whose end switches to the going layout and adds an elapsed second.
 */
package com.ixlenia.athome.features.train.ui;

import com.ixlenia.athome.features.train.controller.CountdownController;

import kotlin.jvm.functions.Function0;

public final class TrainActionControllerProvider implements Function0 {
	public final TrainActionActivity activity;
	public final int kind;

	public TrainActionControllerProvider(TrainActionActivity trainActionActivity, int i) {
		this.kind = i;
		this.activity = trainActionActivity;
	}

	@Override
	public final Object invoke() {
		TrainActionActivity trainActionActivity = this.activity;
		switch (this.kind) {
			case 0:
				int i = TrainActionActivity.DEFAULT_INT;
				trainActionActivity.getClass();
				return Float.valueOf(TrainActionActivity.currentActionValue());
			default:
				int i2 = TrainActionActivity.DEFAULT_INT;
				return new CountdownController(new TrainActionMultiFunction(trainActionActivity, 1), trainActionActivity.timerScope, new TrainActionTickHandler(trainActionActivity, 1), new TrainActionSetupAction(trainActionActivity, 1));
		}
	}
}
