/*
 * Handles the close icon: a tap reports false through CommonBizDialog.dismissWithResult, and taps
 * within 500 ms of the last handled one are ignored.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout

/**
 * 关闭的监听器，并触发回调
 */
class DismissClickListener (
    private val frameLayout: FrameLayout,
    private val dialog: CommonBizDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val lastTime: Long = frameLayout.getTag(101010111) as? Long ?: 0
        if (SystemClock.elapsedRealtime() - lastTime < 500L) {
            // 频繁点击，不再重复处理
            return
        }
        dialog.dismissWithResult(false)
        // The time is stored only after a tap is handled, so a blocked tap does not extend the 500
        // ms window.
        frameLayout.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
