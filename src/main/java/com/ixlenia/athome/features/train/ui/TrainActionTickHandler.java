/*
 * Per-tick callback for TrainActionActivity's countdown controllers, given the current count as an
 * Integer. Kind 0 writes the count into the ready layout's countdown text. Any other kind writes
 * it, formatted by TimeUtils, into the rest time text. Both kinds speak the counts 3, 2 and 1,
 * play takerest.mp3 at volume 0.4 when the count reaches 0, and add an elapsed second only for
 * ticks below a limit.
 */
package com.ixlenia.athome.features.train.ui;

import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.TimeUtils;

public final class TrainActionTickHandler implements Function1 {
	public final TrainActionActivity activity;
	public final int kind;

	public TrainActionTickHandler(TrainActionActivity trainActionActivity, int i) {
		this.kind = i;
		this.activity = trainActionActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		TrainActionActivity trainActionActivity = this.activity;
		switch (this.kind) {
			case 0:
				int intValue = ((Integer) obj).intValue();
				int i = TrainActionActivity.DEFAULT_INT;
				trainActionActivity.getClass();
				// The range 1 <= n < 4 matches exactly 3, 2 and 1, so counts above 3 are shown but
				// not spoken.
				if (1 <= intValue && intValue < 4) {
					trainActionActivity.speak(String.valueOf(intValue), 0L);
				} else if (intValue == 0) {
					trainActionActivity.getViewModel().audioPlayer().playAsset("takerest.mp3", 0.4f);
				}
				((TrainActivityFollowNewBinding) trainActionActivity.getBinding()).readyLayout.countdownText.setText(String.valueOf(intValue));
				// Ticks of 10 or more add nothing. For example, ticks from 10 down to 0 add ten
				// seconds, one for each of 9 through 0.
				if (intValue < 10) {
					trainActionActivity.addElapsedSecond();
				}
				return Unit.INSTANCE;
			default:
				int intValue2 = ((Integer) obj).intValue();
				int i2 = TrainActionActivity.DEFAULT_INT;
				trainActionActivity.getClass();
				if (1 <= intValue2 && intValue2 < 4) {
					trainActionActivity.speak(String.valueOf(intValue2), 0L);
				} else if (intValue2 == 0) {
					trainActionActivity.getViewModel().audioPlayer().playAsset("takerest.mp3", 0.4f);
				}
				((TrainActivityFollowNewBinding) trainActionActivity.getBinding()).restLayout.restTimeText.setText(TimeUtils.formatTime(intValue2));
				// The limit here is the activity's restSeconds. For example, with restSeconds 30,
				// the tick showing 30 adds nothing and ticks 29 through 0 add 30 seconds.
				if (intValue2 < trainActionActivity.restSeconds) {
					trainActionActivity.addElapsedSecond();
				}
				return Unit.INSTANCE;
		}
	}
}
