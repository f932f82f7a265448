/*
 * On click, logs the workoutlist_finished_resultpage_click event with diet, sets openDietOnFinish
 * and finishes the result activity. Clicks less than 500 ms apart are ignored.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.cardview.widget.CardView;

import analytics.Analytics;

public final class TrainResultFinishClickListener implements View.OnClickListener {
  public final CardView cardView;

  public final TrainResultActivity activity;

  public TrainResultFinishClickListener(final CardView cardView,
      final TrainResultActivity activity) {
    this.cardView = cardView;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Object object = cardView.getTag(101010111);
    Long prevTime = null;
    if (object instanceof Long) {
      prevTime = (Long) object;
    }
    long time = prevTime != null ? prevTime.longValue() : 0;
    if (SystemClock.elapsedRealtime() - time < 500) {
        return;
    }

    Analytics.logEvent("workoutlist_finished_resultpage_click", "diet");
    // The flag is set before finish, while the activity is still running.
    activity.openDietOnFinish = true;
    activity.finish();
    // Stamped only after a handled click, so ignored clicks leave it unchanged.
    cardView.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
