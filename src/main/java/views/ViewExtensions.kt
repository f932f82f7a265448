package views

import android.view.ViewGroup
import android.widget.TextView
import app.util.ViewEffects

/** Draws the text bold (fake bold on the paint) or plain. */
fun TextView.disguise(bold: Boolean) {
    paint.isFakeBoldText = bold
    invalidate()
}

/** Shows [resId] as the drawable after the text; 0 removes it. */
fun TextView.setDrawableRes(resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
}

fun TextView.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
}

/** Shakes the view sideways, as wrong-answer feedback. */
fun ViewGroup.vibrate() {
    ViewEffects.shakeView(this)
}
