package scroll

import androidx.core.widget.NestedScrollView

/**
 * Follows the scroll position of the diet home's scroll view. reset() (re)starts following the
 * current view from its present position; isTracking tells whether it is following one.
 */
object ScrollTracker {
    @JvmStatic
    var scrollView: NestedScrollView? = null

    @JvmStatic
    var isTracking: Boolean = false

    /** Last known vertical scroll offset of [scrollView]. */
    @JvmStatic
    var scrollY: Int = 0
        private set

    @JvmStatic
    fun reset() {
        val view = scrollView ?: run {
            isTracking = false
            return
        }
        scrollY = view.scrollY
        view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            if (isTracking) scrollY = y
        })
        isTracking = true
    }
}
