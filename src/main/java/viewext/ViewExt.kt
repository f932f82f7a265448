package viewext

import android.view.View

/** Small view helpers. */
object ViewExt {
    /** Hides [view] without keeping its space (GONE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
