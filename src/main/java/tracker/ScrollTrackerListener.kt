package tracker

import androidx.recyclerview.widget.RecyclerView
import unnamed.RecyclerScrollListener
import unnamed.ScrollTracker

/** Feeds a list's scroll position into a [ScrollTracker] (same scheduling as RecyclerScrollListener). */
class ScrollTrackerListener(tracker: ScrollTracker) : RecyclerView.OnScrollListener() {
    private val delegate = RecyclerScrollListener(tracker)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        delegate.onScrolled(recyclerView, dx, dy)
    }
}
