/*
 * Passes clicks on a course card to TrainCardEntryDelegate.handleTopCourseClick and drops any
 * click that arrives less than 500 ms after the last handled one. The time of the last handled
 * click is stored as a Long tag on the card itself, so the throttle belongs to the view.
 */
package app.ui.list;

import android.os.SystemClock;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardCourseClickListener implements View.OnClickListener {
    public final CardView cardView;
    public final TrainCardEntryDelegate delegate;

    public CardCourseClickListener(CardView cardView, TrainCardEntryDelegate delegate) {
        this.cardView = cardView;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        CardView cardView = this.cardView;
        // ignore repeated clicks within 500 ms
        Object tag = cardView.getTag(101010111);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastTime = lastClick != null ? lastClick.longValue() : 0L;
        // With no tag yet, lastTime is 0, so the first click passes once the device has been up
        // for at least 500 ms.
        if (SystemClock.elapsedRealtime() - lastTime >= 500) {
            TrainCardEntryDelegate.handleTopCourseClick(this.delegate);
            // The stamp is written after the handler returns, so the 500 ms window counts from the
            // end of the handled click, and a handler that throws leaves no stamp.
            cardView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
