/*
 * Debounced click on an image in TrainIntroActivity that calls handleExit. A click is accepted
 * only if at least 500 ms have passed since the time stored on the image under tag key 101010111.
 * A missing tag counts as 0.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

public final class TrainIntroImageClickListener implements View.OnClickListener {
	public final ImageView image;
	public final TrainIntroActivity activity;

	public TrainIntroImageClickListener(ImageView imageView, TrainIntroActivity trainIntroActivity) {
		this.image = imageView;
		this.activity = trainIntroActivity;
	}


	@Override
	public final void onClick(View view) {
		View clickedView = this.image;
		long lastClick = 0;
		Object tag = clickedView.getTag(101010111);
		Long l = tag instanceof Long ? (Long) tag : null;
		if (l != null) {
			lastClick = l.longValue();
		}
		if (SystemClock.elapsedRealtime() - lastClick < 500) {
			return;
		}
		TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
		this.activity.handleExit();
		// The new time is taken after handleExit returns, so the next 500 ms window starts from
		// the end of the exit handling.
		clickedView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
	}
}
