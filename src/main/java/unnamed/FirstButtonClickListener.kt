/*
 * Handles the confirm button: a tap calls dismissWithResult(true) and then runs the shared
 * confirmCallback, ignoring taps within 500 ms of the last handled one, which is timed through a
 * view tag.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import android.widget.TextView

/**
 * 确定按钮的监听器
 */
class FirstButtonClickListener (
    private val textView: TextView,
    private val dialog: CommonBizDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val lastTime: Long = textView.getTag(101010111) as? Long ?: 0
        if (SystemClock.elapsedRealtime() - lastTime < 500L) {
            // 频繁点击，不再重复处理
            return
        }
        dialog.dismissWithResult(true)
        CommonBizDialog.confirmCallback?.invoke()
        textView.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
