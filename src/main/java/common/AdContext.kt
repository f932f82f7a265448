package common

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import feature.FeatureFlags

/** Helpers of the reminder notifications. */
object AdContext {
    /**
     * [message] with each occurrence of [highlight] shown bold in [color]; the message as it is
     * when the highlight does not occur in it ("" for no message).
     */
    @JvmStatic
    fun highlightText(color: Int, highlight: String?, message: String?): CharSequence {
        if (message == null) return ""
        if (highlight.isNullOrEmpty() || !message.contains(highlight)) return message
        val styled = SpannableString(message)
        var start = message.indexOf(highlight)
        while (start >= 0) {
            val end = start + highlight.length
            styled.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            styled.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = message.indexOf(highlight, end)
        }
        return styled
    }

    /** Recipe reminders are left out while the diet tab is hidden. */
    @JvmStatic
    fun isRecipeHidden(): Boolean = FeatureFlags.isDietTabHidden()
}
