package utils

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/** Shows the app's name in bold wherever it appears in the guide text of [textView]. */
fun Activity.setText(textView: TextView) {
    val appName = applicationInfo.loadLabel(packageManager).toString()
    val text = textView.text.toString()
    if (appName.isEmpty() || !text.contains(appName)) return
    val styled = SpannableString(text)
    var start = text.indexOf(appName)
    while (start >= 0) {
        styled.setSpan(StyleSpan(Typeface.BOLD), start, start + appName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(appName, start + appName.length)
    }
    textView.text = styled
}
