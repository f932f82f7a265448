/*
 * Click listener that debounces taps on an image, then records a close event on the permission
 * reminder dialog and runs its check with false.
 */
package com.ixlenia.athome.butt.home;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class DebouncedImageClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final PermissionReminderDialog guide;


    public DebouncedImageClickListener(AppCompatImageView view, PermissionReminderDialog dialog) {
        this.view = view;
        this.guide = dialog;
    }

    @Override
    public final void onClick(final View v) {
        long lastClickTime;
        // The last accepted click time lives in a view tag; a missing or non-Long tag counts as 0.
        Object tag = this.view.getTag(101010111);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        if ((Long)tag != null) {
            lastClickTime = (Long)tag;
        } else {
            lastClickTime = 0L;
        }
        // With a stored time of 10000 ms, a click at 10300 ms is dropped (300 < 500) and one at
        // 10600 ms goes through.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        this.guide.recordCloseEvent(true);
        this.guide.check(false);
        // Stored only after the action runs, so dropped clicks do not extend the quiet window.
        this.view.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
