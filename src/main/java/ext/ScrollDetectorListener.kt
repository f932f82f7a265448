package ext

import androidx.recyclerview.widget.RecyclerView

/** Feeds a list's vertical scroll into a [ScrollDirectionDetector]. */
class ScrollDetectorListener(private val detector: ScrollDirectionDetector) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        detector.onScrolled(dy)
    }
}
