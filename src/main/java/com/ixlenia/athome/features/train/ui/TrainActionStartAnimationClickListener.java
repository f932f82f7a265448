/*
 * On click, drops the activity's queued messages, pauses the rest controller and animates the
 * remaining seconds up by 30 over one second. Each animated value goes to a ResultDispatcher, and
 * an ExtendTimerAction is attached as the animator's listener. Clicks less than 500 ms apart are
 * ignored.
 */
package com.ixlenia.athome.features.train.ui;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import animation.ValueUpdateListener;

import app.util.TimeUtils;

import unnamed.ResultDispatcher;

import app.util.CallbackAnimatorListener;

public final class TrainActionStartAnimationClickListener implements View.OnClickListener {
  public final View view;

  public final TrainActionActivity activity;

  public TrainActionStartAnimationClickListener(final View view, final TrainActionActivity activity) {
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

    // A null token removes every queued callback and message, so nothing scheduled for the rest
    // fires while the value changes.
    activity.handler.removeCallbacksAndMessages(null);
    activity.getRestController().onPause();
    // start is the remaining rest in seconds and end is 30 more: with 12 s left, the animation
    // runs from 12 to 42.
    int start = kotlin.math.MathKt.roundToInt(activity.getRestController().remainingMillis / 1000);
    int end = (int) 30.0F + start;
    ResultDispatcher dispatcher = new ResultDispatcher(activity, 1);
    ExtendTimerAction endAction = new ExtendTimerAction(activity);
    // Counts the shown seconds up by 30, unless such an animation is already running
    if (!TimeUtils.animating) {
      // Set before the animation starts; while it stays true, a click still pauses the rest but
      // starts no animation.
      TimeUtils.animating = true;
      ValueAnimator animator = ValueAnimator.ofInt(start, end);
      animator.setDuration(1000L);
      // The count moves slowly at its start and end and fastest in the middle of its 1000 ms.
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.addUpdateListener(new ValueUpdateListener(dispatcher, 1));
      animator.addListener(new CallbackAnimatorListener(endAction));
      animator.start();
    }
    view.setTag(101010111, SystemClock.elapsedRealtime());
  }
}
