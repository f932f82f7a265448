/*
 * A CountDownTimer that ticks every 200 ms on behalf of a CountdownController. On each tick it
 * works out the remaining time from a fixed wall-clock end, reports whole seconds only when the
 * count changes, and sets the controller's state to zero when it finishes.
 */
package com.ixlenia.athome.features.train.controller;

import android.os.CountDownTimer;

public final class CountdownTickTimer extends CountDownTimer {
    public final long endTimeMillis;
    public final CountdownController controller;

    public CountdownTickTimer(long endTimeMillis, CountdownController controller, long millis) {
        super(millis, 200);
        this.endTimeMillis = endTimeMillis;
        this.controller = controller;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long now = System.currentTimeMillis();
        // Remaining time is taken from endTimeMillis rather than millisUntilFinished, and is
        // clamped so it never goes below 0.
        controller.remainingMillis = Math.max(0, endTimeMillis - now);
        // Rounds to the nearest second: 4600 ms gives 5 and 4400 ms gives 4.
        int seconds = kotlin.math.MathKt.roundToInt(controller.remainingMillis / 1000f);
        // With 200 ms ticks, about five ticks fall within one second, but the callback fires only
        // when the rounded value changes.
        if (controller.lastTickSeconds == null || seconds != controller.lastTickSeconds) {
            controller.lastTickSeconds = seconds;
            controller.onTickCallback.invoke(seconds);
        }
    }

    @Override
    public final void onFinish() {
        controller.remainingMillis = 0;
        controller.lastTickSeconds = 0;
        controller.onFinishCallback.invoke();
    }
}
