package extensions

import android.os.SystemClock
import android.view.View
import app.ui.decor.WindowUtils

/** Pads this view by the navigation-bar inset once it is attached. */
fun View.applyNavInset() {
    WindowUtils.applyNavInset(this)
}

/**
 * Click listener that drops clicks within 500 ms of the last accepted one (the time is kept in the
 * view's tag 101010111, as the app's other debounced listeners do).
 */
fun <T : View> T.click(action: (T) -> Unit) {
    setOnClickListener {
        val last = getTag(101010111) as? Long ?: 0L
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return@setOnClickListener
        }
        action(this)
        setTag(101010111, SystemClock.elapsedRealtime())
    }
}
