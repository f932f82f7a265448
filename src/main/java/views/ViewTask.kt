package views

import android.view.View

/** Work posted to a view once it is laid out. Kind 23: hide the workout screen's ad container. */
class ViewTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> view.visibility = View.GONE
        }
    }
}
