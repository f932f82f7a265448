/*
 * Builds objects for TrainActionActivity, chosen by kind. Kind 0 makes a countdown whose supplier
 * returns 10, whose ticks update the ready countdown text, and whose end adds an elapsed second
 * and switches to the going layout. Kind 1 makes a countdown whose supplier is the current
 * action's value and whose end step adds calories and moves on to the next action. Any other kind
 * recomputes the bottom margin.
 */
package com.ixlenia.athome.features.train.ui;

import com.ixlenia.athome.features.train.controller.CountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionControllerFactory implements Function0 {
	public final TrainActionActivity activity;
	public final int kind;

	public TrainActionControllerFactory(TrainActionActivity trainActionActivity, int i) {
		this.kind = i;
		this.activity = trainActionActivity;
	}

	@Override
	public final Object invoke() {
		TrainActionActivity trainActionActivity = this.activity;
		switch (this.kind) {
			case 0:
				int i = TrainActionActivity.DEFAULT_INT;
				// Every controller built here uses the same timerScope of the activity.
				return new CountdownController(new TrainActionMultiFunction(trainActionActivity, 0), trainActionActivity.timerScope, new TrainActionTickHandler(trainActionActivity, 0), new TrainActionSetupAction(trainActionActivity, 0));
			case 1:
				int i2 = TrainActionActivity.DEFAULT_INT;
				return new CountdownController(new TrainActionControllerProvider(trainActionActivity, 0), trainActionActivity.timerScope, (kotlin.jvm.functions.Function1) new com.ixlenia.athome.butt.home.SwitchFunction1(trainActionActivity, 3), new TrainActionMultiFunction(trainActionActivity, 2));
			default:
				TrainActionActivity.updateBottomMargin(trainActionActivity);
				return Unit.INSTANCE;
		}
	}
}
