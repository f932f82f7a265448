/*
 * On click, stops speech, cancels the going controller's countdown and invokes
 * TrainActionMultiFunction with the activity and 2. Clicks less than 500 ms apart are ignored.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;

public final class TrainActionSkipClickListener implements View.OnClickListener {
  public final View view;

  public final TrainActionActivity activity;

  public TrainActionSkipClickListener(final View view, final TrainActionActivity activity) {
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
    // Ends the current action at once, as its countdown would: calories, time, next action.
    activity.getGoingController().cancelTimer();
    // Built and invoked right away; the value 2 picks the behaviour inside
    // TrainActionMultiFunction.
    new TrainActionMultiFunction(activity, 2).invoke();
    view.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
