package util

import J.InsetsData
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Hands a view's system-bar insets to a callback each time they are applied. */
object InsetsUtil {
    @JvmStatic
    fun applyInsets(callback: (InsetsData) -> Unit, view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            callback(InsetsData(bars.left, bars.top, bars.right, bars.bottom))
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
