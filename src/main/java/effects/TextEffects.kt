package effects

import android.widget.TextView

/** Whether the text is drawn bold (a fake-bold paint, so it works with any font). */
var TextView.isBold: Boolean
    get() = paint.isFakeBoldText
    set(value) {
        paint.isFakeBoldText = value
        invalidate()
    }
