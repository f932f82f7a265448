/*
 * Applies the same ScrollTracker update as the RecyclerView listener for any View, taking scrollY
 * straight from the callback.
 */
package unnamed;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ScrollTracker owner;

    public ScrollChangeListener(ScrollTracker scrollTracker) {
        this.owner = scrollTracker;
    }

    // Starts the periodic tick once per scroll burst and pushes the end-of-scroll task back.
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollTracker scrollTracker = this.owner;
        scrollTracker.scrollY = scrollY;
        if (!scrollTracker.pending) {
            scrollTracker.pending = true;
            scrollTracker.handler.postDelayed(scrollTracker.tickTask, 500L);
        }
        scrollTracker.handler.removeCallbacks(scrollTracker.scrollTask);
        // Example: events at 0 and 300 ms fire the tick at 500 ms and the end task at 900 ms,
        // which is 600 ms after the last event.
        scrollTracker.handler.postDelayed(scrollTracker.scrollTask, 500L + 100);
    }
}
