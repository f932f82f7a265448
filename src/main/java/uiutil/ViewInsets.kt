package uiutil

import android.view.View
import app.ui.decor.WindowUtils

/** System-bar insets for the settings screens (see WindowUtils). */
object ViewInsets {
    /** Pads [view] by the navigation-bar inset once it is attached. */
    @JvmStatic
    fun applyNavInset(view: View) {
        WindowUtils.applyNavInset(view)
    }
}
