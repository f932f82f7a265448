/*
 * Debounces the close action by storing the time of the last handled click as a tag on the given
 * TextView, so this state lives on the view rather than in the listener.
 */
package com.ixlenia.athome.features.report.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import ads.AdManager;

/**
 * Closes all ads and finishes the Activity from ActivityUtils.getTopActivity(), ignoring clicks within 500 ms of the last
 * handled one.
 */
public final class DebouncedBackClickListener implements View.OnClickListener {

    public final TextView textView;

    public DebouncedBackClickListener(TextView view) {
        this.textView = view;
    }

    @Override
    public void onClick(View v) {
        Object tagObj = textView.getTag(101010111);
        // A missing tag, or one that is not a Long, counts as zero, so the first click passes the
        // check.
        Long last = tagObj instanceof Long ? (Long) tagObj : null;
        if (last == null) last = 0L;

        if (android.os.SystemClock.elapsedRealtime() - last < 500) return;

        AdManager.Companion.getInstance().closeAll();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.finish();
        }

        // The time is saved only after a click is handled, so the 500 ms window runs from the last
        // accepted click. For example, with a click handled at 1000 ms, a click at 1400 ms is
        // dropped and one at 1600 ms passes.
        textView.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
