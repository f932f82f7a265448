/*
 * A Function0 that sends the current day's planId to Tracking.trackCourse. StartTrainClickListener
 * hands it to openFollowTrainPage in the unlocked single-course branch, and the day is read when
 * the action is invoked, not when it is built.
 */
package com.ixlenia.athome.features.train.ui;

import analytics.Tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanAnalyticsAction implements Function0 {
    public final TrainIntroActivity activity;

    public PlanAnalyticsAction(TrainIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
        Tracking.trackCourse(activity.getDay().planId);
        return Unit.INSTANCE;
    }
}
