/*
 * Feeds RecyclerView scroll positions into a shared ScrollTracker. It stores the position, starts
 * the 500 ms tick once per burst and pushes back the end-of-scroll task on every event.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollTracker owner;

    public RecyclerScrollListener(ScrollTracker scrollTracker) {
        this.owner = scrollTracker;
    }

    @Override
    public final void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int i, int i2) {
        // The computed total offset is used rather than the per-event delta, so the tick reports
        // an absolute position.
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        ScrollTracker scrollTracker = this.owner;
        scrollTracker.scrollY = computeVerticalScrollOffset;
        if (!scrollTracker.pending) {
            scrollTracker.pending = true;
            scrollTracker.handler.postDelayed(scrollTracker.tickTask, 500L);
        }
        scrollTracker.handler.removeCallbacks(scrollTracker.scrollTask);
        // The end task fires 600 ms after the last event, which is 100 ms later than the first
        // tick of a burst.
        scrollTracker.handler.postDelayed(scrollTracker.scrollTask, 500L + 100);
    }
}
