/*
 * Calls loadData on the blogger activity when clicked, skipping clicks that come within 500 ms of
 * the previous handled one.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;

public final class TrainBloggerActionClickListener implements View.OnClickListener {
  public final View view;

  public final TrainBloggerActivity activity;

  public TrainBloggerActionClickListener(final View view, final TrainBloggerActivity activity) {
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void onClick(View clickView) {
    Object object = view.getTag(101010111);
    Long prevTime = null;
    if (object instanceof Long) {
      prevTime = (Long) object;
    }
    // A missing or non-Long tag counts as time 0, so the click is handled.
    long time = prevTime != null ? prevTime.longValue() : 0;
    if (SystemClock.elapsedRealtime() - time < 500) {
        return;
    }

    activity.loadData();
    // Stamped after loadData returns, so repeats within 500 ms of this moment are dropped.
    view.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
