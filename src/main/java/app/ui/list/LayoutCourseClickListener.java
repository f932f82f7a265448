/*
 * Passes clicks on a course LinearLayout to TrainCardEntryDelegate.handleTopCourseClick and drops
 * clicks that come less than 500 ms after the last handled one. The last handled time is kept as a
 * Long tag on the layout.
 */
package app.ui.list;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

public final class LayoutCourseClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final TrainCardEntryDelegate delegate;

    public LayoutCourseClickListener(LinearLayout layout, TrainCardEntryDelegate delegate) {
        this.layout = layout;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout = this.layout;
        // ignore repeated clicks within 500 ms
        Object tag = linearLayout.getTag(101010111);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastTime = lastClick != null ? lastClick.longValue() : 0L;
        // A missing tag reads as 0, so the first click passes, and later ones pass only once 500
        // ms have gone by.
        if (SystemClock.elapsedRealtime() - lastTime >= 500) {
            TrainCardEntryDelegate.handleTopCourseClick(this.delegate);
            // The stamp is stored only after the handler returns, so ignored clicks never extend
            // the window.
            linearLayout.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
