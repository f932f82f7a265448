package com.ixlenia.athome.features.notification.landing

import android.os.SystemClock
import android.view.View
import android.widget.TextView

/**
 * Debounces the primary button so rapid taps cannot start several quit() coroutines.
 */
class DebouncedClickListener(
    private val textView: TextView,
    private val dialog: NotificationKnowledgeLandingDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The last click time is kept as a view tag; clicks within 500 ms are ignored
        val lastClickTime = textView.getTag(101010111) as? Long ?: 0L
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < 500L) return
        dialog.quit()
        // The time is stored only for clicks that reached quit(), so ignored taps do not extend
        // the window.
        textView.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
