package com.ixlenia.athome.features.train.ui;

import com.ixlenia.athome.features.train.controller.CountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback chosen by kind. Kinds 0 and 1 switch to the going layout and differ only in order, kind
 * 2 starts rest with spoken prompts, and any other value is speak's done callback.
 */
public final class TrainActionSetupAction implements Function0 {
	public final TrainActionActivity activity;
	public final int kind;

	public TrainActionSetupAction(TrainActionActivity trainActionActivity, int i) {
		this.kind = i;
		this.activity = trainActionActivity;
	}

	@Override
	public final Object invoke() {
		TrainActionActivity trainActionActivity = this.activity;
		switch (this.kind) {
			case 0:
				int i = TrainActionActivity.DEFAULT_INT;
				// Kind 0 counts the second before switching. Kind 1 switches first.
				trainActionActivity.addElapsedSecond();
				trainActionActivity.switchToGoingLayout();
				return Unit.INSTANCE;
			case 1:
				int i2 = TrainActionActivity.DEFAULT_INT;
				trainActionActivity.switchToGoingLayout();
				trainActionActivity.addElapsedSecond();
				return Unit.INSTANCE;
			case 2:
				int i3 = TrainActionActivity.DEFAULT_INT;
				CountdownController restController = trainActionActivity.getRestController();
				// Rest timing starts before the speech is queued.
				restController.startTimer(restController.remainingMillis);
				trainActionActivity.speak(trainActionActivity.getString(2131952140), null);
				// The first prompt has no delay, and each later prompt has 500 ms.
				trainActionActivity.speak(trainActionActivity.getString(2131952142), 500L);
				trainActionActivity.speak(TrainActionActivity.currentAction().getName(), 500L);
				// The action value is cast to int, so 12.7 is spoken as "12".
				trainActionActivity.speak(trainActionActivity.getString(2131952143, String.valueOf((int) TrainActionActivity.currentActionValue())), 500L);
				return Unit.INSTANCE;
			default:
				// Speaking has ended: speech is idle again and the next queued text (first in, first
				// out) is spoken.
				trainActionActivity.setSpeechIdle(true);
				if (!trainActionActivity.getSpeechQueue().isEmpty()) {
					kotlin.Pair<String, Long> next = trainActionActivity.getSpeechQueue().remove(0);
					trainActionActivity.speak(next.getFirst(), next.getSecond());
				}
				return Unit.INSTANCE;
		}
	}
}
