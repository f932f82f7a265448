/*
 * Handles taps on the calendar icon of the workout intro screen. After a 500 ms tap debounce it
 * stores the activity's current day index on the day dialog, logs an analytics event and shows
 * TrainIntroDayDialog for the plan index from the launching intent. The picked day goes to
 * PlanSelectedCallback and dismissal goes to NoOpAction, and both are set as static callbacks on
 * the dialog's companion before the dialog is built.
 */
package com.ixlenia.athome.features.train.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.ixlenia.athome.features.train.dialog.TrainIntroDayDialog;

import analytics.Analytics;
import dialogs.DialogHelper;

public final class CalendarClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final TrainIntroActivity activity;

    public CalendarClickListener(ImageView imageView, TrainIntroActivity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        View clickedView = this.imageView;
        // Ignore a click that comes within 500 ms of the previous one
        Object tag = clickedView.getTag(101010111);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
        // This runs even when the dialog is already showing, so the stored index always follows
        // the activity's current day.
        TrainIntroDayDialog.Companion.setSelectedDayIndex(activity.getDayIndex());
        Analytics.logEvent("workoutlist_calendar_show", null);
        int index = activity.getIntent().getIntExtra("planIndex", 0);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PlanSelectedCallback callback = new PlanSelectedCallback(activity);
        // The fragment tag is the dialog's simple class name, so a second tap while the dialog is
        // open does not stack another copy.
        if (fragmentManager.findFragmentByTag(TrainIntroDayDialog.class.getSimpleName()) == null) {
            TrainIntroDayDialog.Companion.setOnDaySelected(callback);
            TrainIntroDayDialog.Companion.setOnDismissCallback(noOpAction);
            TrainIntroDayDialog dialog = new TrainIntroDayDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("planIndex", index);
            dialog.setArguments(bundle);
            DialogHelper.showDialog(dialog, fragmentManager, null, 6);
        }
        // The time is stamped after every accepted tap, whether or not a dialog was shown.
        clickedView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
