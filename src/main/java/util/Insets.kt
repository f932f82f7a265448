package util

import android.view.View
import app.ui.decor.WindowUtils

/** Pads this view by the navigation-bar (bottom) inset once it is attached. */
fun View.applyBottomInset() {
    WindowUtils.applyBottomInset(this)
}

/** Pads this view (a top bar) by the status-bar inset once it is attached. */
fun View.resetStatusBar() {
    WindowUtils.applyTopInset(this)
}
