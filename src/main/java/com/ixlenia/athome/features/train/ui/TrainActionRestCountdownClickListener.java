/*
 * Steps back one action on click. It stops speech, moves the shared TrainState.counter back by
 * one, refreshes the action name and restarts the going controller's countdown. It then updates
 * the progress display, and it ignores clicks less than 500 ms apart.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;

import com.ixlenia.athome.features.train.controller.TrainState;

public final class TrainActionRestCountdownClickListener implements View.OnClickListener {
  public final View view;

  public final TrainActionActivity activity;

  public TrainActionRestCountdownClickListener(final View view, final TrainActionActivity activity) {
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

    activity.stopSpeaking();
    // Step back one position, never below the first
    int index = TrainState.counter;
    // Example: counter 3 becomes 2; at 0 the counter is left alone and the same action restarts.
    if (index > 0) {
      index--;
      TrainState.counter = index;
    }
    // Called after the counter change, so it reads the new position.
    activity.updateActionName();
    // The going countdown starts again from the full length of the action.
    activity.getGoingController().reset();
    // remainingMillis is read after reset, so the timer starts from the value that reset leaves
    // there.
    activity.getGoingController().startTimer(activity.getGoingController().remainingMillis);
    // Runs last, once the counter and the timer both hold their new values.
    activity.updateProgressUi();
    view.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
