/*
 * Launches the screen given by AppNavigator, with the blogger activity as its starting point, when
 * the frame is clicked. Clicks less than 500 ms apart are ignored.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import navigation.AppNavigator;

public final class TrainBloggerFrameClickListener implements View.OnClickListener {
  public final FrameLayout frameLayout;

  public final TrainBloggerActivity activity;

  public TrainBloggerFrameClickListener(final FrameLayout frameLayout,
      final TrainBloggerActivity activity) {
    this.frameLayout = frameLayout;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Object object = frameLayout.getTag(101010111);
    Long prevTime = null;
    if (object instanceof Long) {
      prevTime = (Long) object;
    }
    long time = prevTime != null ? prevTime.longValue() : 0;
    if (SystemClock.elapsedRealtime() - time < 500) {
        return;
    }

    // The navigator is fetched from AppNavigator.INSTANCE on each handled click rather than held
    // by this listener.
    AppNavigator.INSTANCE.get().launch(this.activity);
    // Only handled clicks reach this stamp, so ignored ones do not extend the wait.
    frameLayout.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
