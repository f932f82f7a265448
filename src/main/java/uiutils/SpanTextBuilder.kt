package uiutils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Builds styled text piece by piece: set [text] and its style, then [applyPending] appends it to
 * [builder]. [type] -1 means nothing is pending, 0 a text piece.
 */
class SpanTextBuilder {
    /** The text being built. */
    class SpannableText(source: CharSequence?) : SpannableStringBuilder(source ?: "")

    var builder: SpannableText = SpannableText(null)
    var text: CharSequence = ""
    var type: Int = -1
    var foregroundColor: Int = COLOR_DEFAULT
    var isCreated: Boolean = false

    /** Clears the style of the next piece. */
    fun setDefault() {
        foregroundColor = COLOR_DEFAULT
    }

    /** Appends the pending piece with its style, then clears the style. */
    fun applyPending() {
        if (type == 0 && text.isNotEmpty()) {
            val start = builder.length
            builder.append(text)
            if (foregroundColor != COLOR_DEFAULT) {
                builder.setSpan(ForegroundColorSpan(foregroundColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        type = -1
        setDefault()
    }

    companion object {
        /** "No colour set". */
        const val COLOR_DEFAULT = 0x00FFFFFE
    }
}
