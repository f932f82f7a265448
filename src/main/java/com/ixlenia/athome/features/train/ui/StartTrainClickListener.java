/*
 * Handles the start button on the workout intro screen. After a 500 ms debounce and a connectivity
 * check it reports revenue events, then takes one of three paths. Multi-day plans record a
 * one-time start and open the training page, unlocked single courses open it with
 * PlanAnalyticsAction attached, and locked courses run unlockClick in a lifecycle coroutine. When
 * offline only a network error toast appears.
 */
package com.ixlenia.athome.features.train.ui;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;


import com.ixlenia.athome.base.common.OneTimeTasks;
import com.ixlenia.athome.features.train.R;

import analytics.Analytics;
import analytics.Tracking;

import progress.DayProgressStore;
import network.ConnectivityChecker;
import app.util.ToastHelper;

public final class StartTrainClickListener implements View.OnClickListener {
    public final FrameLayout frameLayout;
    public final TrainIntroActivity activity;

    public StartTrainClickListener(FrameLayout frameLayout, TrainIntroActivity activity) {
        this.frameLayout = frameLayout;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.frameLayout;
        // Ignore a click that comes within 500 ms of the previous one
        Object tag = clickedView.getTag(101010111);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }

        if (ConnectivityChecker.isConnected()) {
            // This is called before branching, so it runs on every online tap, including taps on a
            // locked course.
            activity.reportRevenueEvents();
            if (activity.isMultiple()) {
                Tracking.trackWorkout(activity.getPlan().name);
                OneTimeTasks oneTimeTasks = (OneTimeTasks) activity.prefsLazy.getValue();
                String code = activity.getDay().planId;
                // The key combines the day index with the day's planId, so each day of each plan
                // has its own started flag.
                String startedKey = DayProgressStore.keyFor(activity.getDayIndex(), code);
                SharedPreferences prefs = oneTimeTasks.prefs;
                // This guard logs the start event only once per key; the flag is written only
                // after DayProgressStore is updated and the event is sent.
                if (!prefs.getBoolean(startedKey, false)) {
                    String dayCode = activity.getDay().planId;
                    DayProgressStore.setStarted(activity.getDayIndex(), dayCode, true);
                    // The event label is 1-based, so dayIndex 0 is sent as "1".
                    final String firstPairLabelDayIndex = String.valueOf(activity.getDayIndex() + 1);
                    Analytics.logEvent("home_multiday_start", String.valueOf(firstPairLabelDayIndex));
                    prefs.edit().putBoolean(startedKey, true).apply();
                }
                // The second flag is true only when the day's type is 1.
                activity.openFollowTrainPage(
                        null,
                        activity.getDay().getType() == 1,
                        false,
                        false
                );
            } else if (activity.isSingleCourseUnlocked()) {
                Tracking.trackWorkout(activity.getPlan().name);
                // Here the course is tracked through PlanAnalyticsAction, passed as the first
                // argument, and the third flag is true only when the day's type is 2.
                activity.openFollowTrainPage(
                        new PlanAnalyticsAction(activity),
                        true,
                        activity.getDay().getType() == 2,
                        false
                );
            } else {
                // The empty context adds no exception handler, unlike the launch in
                // PlanSelectedCallback.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UnlockClickCoroutineKt.unlockClick(activity, continuation));
            }
        } else {
            ToastHelper.showToast(activity, R.string.network_error);
        }
        clickedView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
