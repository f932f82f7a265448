/*
 * On click, stops speech, plays takerest.mp3 through the view model's audio player and switches
 * the activity to its going layout. Clicks less than 500 ms apart are ignored.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;

public final class TrainActionRestClickListener implements View.OnClickListener {
  public final View view;

  public final TrainActionActivity activity;

  public TrainActionRestClickListener(final View view, final TrainActionActivity activity) {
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
    long time = prevTime != null ? prevTime.longValue() : 0;
    if (SystemClock.elapsedRealtime() - time < 500) {
        return;
    }

    // Speech is stopped before the sound and the layout change, so nothing spoken carries over
    // into them.
    activity.stopSpeaking();
    activity.getViewModel().audioPlayer().playAsset("takerest.mp3", 0.4F);
    // Skipping the ready countdown starts the exercise (and stops that countdown).
    activity.switchToGoingLayout();
    // Stamped only after the switch; a click 499 ms after this one returns early.
    view.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
