/*
 * Context-ready action registered by TrainIntroBaseActivity. Once per activity, guarded by
 * injected, it casts the activity to TrainIntroActivity and passes it to the generated component's
 * onIntroReady.
 */
package com.ixlenia.athome.features.train.ui;

import contextaware.ContextReadyAction;

public final class TrainIntroStartAction implements ContextReadyAction {
	public final TrainIntroBaseActivity activity;

	public TrainIntroStartAction(TrainIntroBaseActivity activity) {
		this.activity = activity;
	}


	@Override
	public final void run() {
		TrainIntroBaseActivity activity = this.activity;
		if (!activity.injected) {
			activity.injected = true;
			((TrainIntroCallback) activity.generatedComponent()).onIntroReady((TrainIntroActivity) activity);
		}
	}
}
