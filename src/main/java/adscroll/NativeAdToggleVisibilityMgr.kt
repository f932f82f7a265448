package adscroll

import android.view.View

/**
 * The diet home's scroll view and the rows of its plan list that want to know when they scroll
 * into view: each registered view's callback runs when it becomes visible inside scrollView.
 */
object NativeAdToggleVisibilityMgr {
    val callbacks = HashMap<View, () -> Unit>()

    /** Registered views that are on screen now. */
    val visibleViews = HashSet<View>()

    /** True while the scroll listener is attached to scrollView. */
    var isListening = false

    var scrollView: View? = null

    /**
     * Checks the registered views afresh, as a scroll would: those in view now (after the list was
     * set) run their callback, without waiting for the next scroll.
     */
    @JvmStatic
    fun reset() {
        visibleViews.clear()
        val view = scrollView ?: return
        NativeAdScrollListener().onScrollChange(view, view.scrollX, view.scrollY, view.scrollX, view.scrollY)
    }
}
