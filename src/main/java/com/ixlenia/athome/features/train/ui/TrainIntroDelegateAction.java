/*
 * Deferred call that opens the train action page from TrainIntroActivity. It captures three flags
 * when it is built. Each time it is invoked, it passes them in the same order to
 * OpenFollowTrainPageCoroutineKt.startTrainActionPage and returns Unit.
 */
package com.ixlenia.athome.features.train.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainIntroDelegateAction implements Function0 {
	public final TrainIntroActivity activity;
	public final boolean firstOption;
	public final boolean secondOption;
	public final boolean thirdOption;

	public TrainIntroDelegateAction(TrainIntroActivity trainIntroActivity, boolean firstOption, boolean secondOption, boolean thirdOption) {
		this.activity = trainIntroActivity;
		this.firstOption = firstOption;
		this.secondOption = secondOption;
		this.thirdOption = thirdOption;
	}

	@Override
	public final Object invoke() {
		TrainIntroActivity trainIntroActivity = this.activity;
		boolean first = this.firstOption;
		boolean second = this.secondOption;
		boolean third = this.thirdOption;
		OpenFollowTrainPageCoroutineKt.startTrainActionPage(trainIntroActivity, first, second, third);
		return Unit.INSTANCE;
	}
}
