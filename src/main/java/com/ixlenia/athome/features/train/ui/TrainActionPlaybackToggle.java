/*
 * Kind 1 is the pause counterpart of TrainActionMultiFunction's resume kind. It holds the going
 * controller, cancels its CountDownTimer and sets wasPaused, so the resume can later clear isHeld
 * and call startTimer with remainingMillis.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.CountDownTimer;

import androidx.media3.common.Player;

import com.ixlenia.athome.features.train.controller.CountdownController;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.widget.MyPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback chosen by kind: 0 resumes playback, 1 pauses the going countdown and the video, and any
 * other value is realQuit's ad callback: it marks the interstitial as shown to this page.
 */
public final class TrainActionPlaybackToggle implements Function0 {
	public final TrainActionActivity activity;
	public final int kind;

	public TrainActionPlaybackToggle(TrainActionActivity trainActionActivity, int i) {
		this.kind = i;
		this.activity = trainActionActivity;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				TrainActionActivity.resumePlayback(this.activity);
				return Unit.INSTANCE;
			case 1:
				TrainActionActivity trainActionActivity = this.activity;
				int i = TrainActionActivity.DEFAULT_INT;
				CountdownController goingController = trainActionActivity.getGoingController();
				// isHeld is set before the timer is cancelled, and it stays set until the resume
				// path clears it.
				goingController.isHeld = true;
				CountDownTimer countDownTimer = goingController.timer;
				// The CountDownTimer is null if the controller never started one, so cancel is
				// called only when a timer exists.
				if (countDownTimer != null) {
					countDownTimer.cancel();
				}
				goingController.wasPaused = true;
				MyPlayerView myPlayerView = ((TrainActivityFollowNewBinding) trainActionActivity.getBinding()).playerView;
				// Setting manual pause and clearing playWhenReady together stop the video. If no
				// player is attached yet, only the manual pause flag is set.
				myPlayerView.setManualPause(true);
				Player player = myPlayerView.getPlayer();
				if (player != null) {
					player.setPlayWhenReady(false);
				}
				return Unit.INSTANCE;
			default:
				this.activity.setShownSplashAd(true);
				return Unit.INSTANCE;
		}
	}
}
