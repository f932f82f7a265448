package common

import android.widget.TextView

/** Turns the fake-bold rendering of this text on or off. */
fun TextView.setTextBold(bold: Boolean) {
    paint.isFakeBoldText = bold
    invalidate()
}
