package adscroll

import android.graphics.Rect
import android.view.View

/**
 * On every scroll, runs the callback of each registered view that has just come into view, and
 * forgets the views that have left it.
 */
class NativeAdScrollListener : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val mgr = NativeAdToggleVisibilityMgr
        for ((view, callback) in HashMap(mgr.callbacks)) {
            val visible = view.isShown && view.getLocalVisibleRect(Rect())
            if (visible) {
                if (mgr.visibleViews.add(view)) callback()
            } else {
                mgr.visibleViews.remove(view)
            }
        }
    }
}
