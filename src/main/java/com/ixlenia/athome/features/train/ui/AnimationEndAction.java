package com.ixlenia.athome.features.train.ui;

import com.ixlenia.athome.features.train.controller.CountdownController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * End of the rest screen's "+30 s" count-up (TrainActionStartAnimationClickListener): the rest
 * countdown, paused by the click, goes on with 30 s more.
 */
public final class AnimationEndAction implements Function0<Unit> {
    public final TrainActionActivity activity;

    public AnimationEndAction(TrainActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CountdownController restController = activity.getRestController();
        restController.remainingMillis += 30000f;
        // onResume restarts the timer from remainingMillis, as the click paused it.
        restController.onResume();
        return Unit.INSTANCE;
    }
}
