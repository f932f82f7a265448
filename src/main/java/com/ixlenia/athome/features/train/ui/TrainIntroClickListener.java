/*
 * Debounced retry click for TrainIntroActivity. A click at least 500 ms after the last accepted
 * one shows the loading state, reloads the data, and stores the new click time in the view's tag
 * under key 101010111.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;

public final class TrainIntroClickListener implements View.OnClickListener {
	public final View view;
	public final TrainIntroActivity activity;

	public TrainIntroClickListener(View view, TrainIntroActivity trainIntroActivity) {
		this.view = view;
		this.activity = trainIntroActivity;
	}


	@Override
	public final void onClick(View view) {
		View clickedView = this.view;
		long lastClick = 0;
		Object tag = clickedView.getTag(101010111);
		Long l = tag instanceof Long ? (Long) tag : null;
		if (l != null) {
			lastClick = l.longValue();
		}
		if (SystemClock.elapsedRealtime() - lastClick < 500) {
			return;
		}
		this.activity.showState(TrainIntroActivity.LoadState.LOADING);
		this.activity.loadData();
		// The timestamp is stored only after loadData returns, so if loadData throws, the previous
		// time stays in place.
		clickedView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
	}
}
