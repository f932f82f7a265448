package ext

import android.app.Activity
import android.view.View
import app.ui.decor.WindowUtils

/** Status-bar helpers of the screens (see app.ui.decor.WindowUtils). */
object StatusBar {
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) = WindowUtils.setLightStatusBar(activity, light)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) = WindowUtils.setStatusBarColor(activity, color)

    /** Pads the view (a toolbar) by the status-bar inset once it is attached. */
    @JvmStatic
    fun addStatusBarPadding(view: View) = WindowUtils.applyTopInset(view)
}
