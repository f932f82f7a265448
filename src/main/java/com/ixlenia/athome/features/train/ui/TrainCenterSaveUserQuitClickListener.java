/*
 * Passes a click on the text view to the save-user activity's handleQuit, ignoring clicks within
 * 500 ms of the previous handled one.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

public final class TrainCenterSaveUserQuitClickListener implements View.OnClickListener {
  public final TextView textView;

  public final TrainCenterSaveUserActivity activity;

  public TrainCenterSaveUserQuitClickListener(final TextView textView,
      final TrainCenterSaveUserActivity activity) {
    this.textView = textView;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Object object = textView.getTag(101010111);
    Long prevTime = null;
    if (object instanceof Long) {
      prevTime = (Long) object;
    }
    // A missing tag counts as 0, so the first handled click passes.
    long time = prevTime != null ? prevTime.longValue() : 0;
    if (SystemClock.elapsedRealtime() - time < 500) {
        return;
    }

    activity.handleQuit();
    // Ignored clicks return early and never update this stamp.
    textView.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
