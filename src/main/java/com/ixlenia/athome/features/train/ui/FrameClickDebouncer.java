/*
 * Click listener that only records when a click is accepted. It does nothing else, and it drops
 * any click that comes less than 500 ms after the last recorded one.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameClickDebouncer implements View.OnClickListener {
	public final FrameLayout frame;

	public FrameClickDebouncer(FrameLayout frame) {
		this.frame = frame;
	}


	@Override
	public final void onClick(View view) {
		View clickedView = this.frame;
		long lastClick = 0;
		// The time is read from the frame's own tag under key 101010111, not from the clicked view
		// passed in. A missing or non-Long tag counts as 0, so the first click passes.
		Object tag = clickedView.getTag(101010111);
		Long l = tag instanceof Long ? (Long) tag : null;
		if (l != null) {
			lastClick = l.longValue();
		}
		// ignore clicks within 500 ms of the previous one
		if (SystemClock.elapsedRealtime() - lastClick < 500) {
			return;
		}
		clickedView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
	}
}
