/*
 * Callback for TrainActionActivity, chosen by kind. Kinds 0 and 1 return the fixed values 10 and
 * 30, which the ready and rest countdown controllers take as their first argument. Kind 2 is the
 * end step of an action countdown. Any other kind resumes training after
 * TrainActionPlaybackToggle's pause: it prefetches the next action video in the background,
 * restarts the going countdown, refreshes the action name and lets the player run again.
 */
package com.ixlenia.athome.features.train.ui;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;

import com.ixlenia.athome.features.train.controller.CountdownController;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.widget.MyPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionMultiFunction implements Function0 {
	public final TrainActionActivity activity;
	public final int kind;

	public TrainActionMultiFunction(TrainActionActivity trainActionActivity, int i) {
		this.kind = i;
		this.activity = trainActionActivity;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				TrainActionActivity trainActionActivity = this.activity;
				int i = TrainActionActivity.DEFAULT_INT;
				trainActionActivity.getClass();
				return Float.valueOf(10.0f);
			case 1:
				TrainActionActivity trainActionActivity2 = this.activity;
				int i2 = TrainActionActivity.DEFAULT_INT;
				trainActionActivity2.getClass();
				return Float.valueOf(30.0f);
			case 2:
				TrainActionActivity trainActionActivity3 = this.activity;
				int i3 = TrainActionActivity.DEFAULT_INT;
				trainActionActivity3.getClass();
				// currentAction is read before nextAction runs, so the calories credited belong to
				// the action that just finished. One elapsed second is also added for its last
				// tick.
				trainActionActivity3.addCalories(TrainActionActivity.currentAction().getCalories());
				trainActionActivity3.addElapsedSecond();
				trainActionActivity3.nextAction();
				return Unit.INSTANCE;
			default:
				TrainActionActivity trainActionActivity4 = this.activity;
				int i4 = TrainActionActivity.DEFAULT_INT;
				trainActionActivity4.getClass();
				LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(trainActionActivity4);
				TrainIntroExceptionHandler trainIntroExceptionHandler = new TrainIntroExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key);
				// launch returns at once, so the resume steps below do not wait for the prefetch.
				// The prefetch coroutine is tied to the activity's lifecycle scope and has its own
				// exception handler.
				kotlinx.coroutines.BuildersKt.launch(lifecycleScope, trainIntroExceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PreFetchNextActionVideoKt.preFetchNextActionVideo(trainActionActivity4, continuation));
				CountdownController goingController = trainActionActivity4.getGoingController();
				// isHeld is cleared before startTimer, which undoes the hold that the pause path
				// sets. The timer restarts from the stored remainingMillis.
				goingController.isHeld = false;
				goingController.startTimer(goingController.remainingMillis);
				trainActionActivity4.updateActionName();
				MyPlayerView myPlayerView = ((TrainActivityFollowNewBinding) trainActionActivity4.getBinding()).playerView;
				// Clearing manual pause and setting playWhenReady reverses the pause path. If no
				// player is attached, that step is skipped.
				myPlayerView.setManualPause(false);
				Player player = myPlayerView.getPlayer();
				if (player != null) {
					player.setPlayWhenReady(true);
				}
				return Unit.INSTANCE;
		}
	}
}
