package adscroll

import android.view.View

/**
 * Rows of the recipe plan list that want to know when they scroll into view: each registered
 * view's callback runs when it becomes visible inside scrollView.
 */
object NativeAdToggleVisibilityMgr {
    val callbacks = HashMap<View, () -> Unit>()

    /** Registered views that are on screen now. */
    val visibleViews = HashSet<View>()

    /** True while the scroll listener is attached to scrollView. */
    var isListening = false

    var scrollView: View? = null
}
