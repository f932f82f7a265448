package app.ui.decor

import android.view.View

/** Shows this view (VISIBLE) or takes it out of the layout (GONE). */
fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
