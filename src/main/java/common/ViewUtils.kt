package common

import android.view.View

/** Visibility helper: shown is VISIBLE, hidden is GONE. */
object ViewUtils {
    @JvmStatic
    fun setShown(view: View, shown: Boolean) {
        view.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
