/*
 * Closes the history screen when the given image view is clicked, ignoring clicks that come within
 * 500 ms of the last handled one. The last handled time is kept as a tag on that image view.
 */
package com.ixlenia.athome.features.setting.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

public final class MyHistoryBackClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final MyHistoryActivity activity;

    public MyHistoryBackClickListener(ImageView imageView, MyHistoryActivity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ImageView target = this.imageView;
        // Ignore clicks within 500 ms of the last handled one
        Object tag = target.getTag(101010111);
        Long l = tag instanceof Long ? (Long) tag : null;
        if (SystemClock.elapsedRealtime() - (l != null ? l.longValue() : 0L) < 500L) {
            return;
        }
        this.activity.finish();
        // The time is stored only after finish() and only for handled clicks. A dropped click
        // therefore never pushes the 500 ms window forward.
        target.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
