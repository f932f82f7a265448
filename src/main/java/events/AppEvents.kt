package events

import analytics.EventLogger
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Conversion events of the training pages, and the colouring of a number inside a label. */
class AppEvents {

    /** Sends [event] to the attribution side; with [once] it goes out at most once per install. */
    fun send(event: String, once: Boolean) = EventLogger().logEvent(event, once)

    companion object {
        /** [text] with the first occurrence of [part] drawn in [color]. */
        @JvmStatic
        fun colorSpan(color: Int, text: String, part: String): CharSequence {
            val span = SpannableString(text)
            val start = text.indexOf(part)
            if (start >= 0 && part.isNotEmpty()) {
                span.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return span
        }
    }
}
