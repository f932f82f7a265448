/*
 * Adds 30 seconds to the training screen's rest countdown when invoked as a Kotlin Function0 that
 * returns Unit. Nothing changes unless the rest container is visible.
 */
package com.ixlenia.athome.features.train.ui;

import android.view.View;

import com.ixlenia.athome.features.train.controller.CountdownController;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timers.TimerRunnable;

public final class ExtendTimerAction implements Function0 {
    public final TrainActionActivity activity;

    public ExtendTimerAction(TrainActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TrainActionActivity activity = this.activity;
        if (((TrainActivityFollowNewBinding) activity.getBinding()).restLayout.restContainer.getVisibility() == View.VISIBLE) {
            CountdownController controller = activity.getRestController();
            // 1000 * 30.0F is 30,000 ms. For example, 12,000 ms left becomes 42,000 ms, while
            // restSeconds grows by 30 to match.
            controller.remainingMillis += 1000 * 30.0F;
            activity.restSeconds += 30.0F;
            // Queues a TimerRunnable on the activity's handler to run one second later.
            activity.handler.postDelayed(new TimerRunnable(activity, 3), 1000L);
        }

        return Unit.INSTANCE;
    }
}
