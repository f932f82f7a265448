package toast

import android.os.CountDownTimer
import android.os.Handler
import android.widget.Toast

/**
 * Keeps a custom toast on screen for a chosen time: TimeCount shows it again every second until
 * the time is up, then cancels it and allows the next one.
 */
class ToastHelper {
    var mHandler: Handler? = null
    var canExecuteTask = true
    /** When set, a new message restarts the countdown of the one showing. */
    var canResetCountDown = false
    var mToast: Toast? = null
    var mTimeCount: TimeCount? = null

    fun show() {
        val handler = mHandler
        if (handler != null) handler.post { mToast?.show() } else mToast?.show()
    }

    inner class TimeCount(millis: Long) : CountDownTimer(millis, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            show()
        }

        override fun onFinish() {
            mToast?.cancel()
            canExecuteTask = true
        }
    }
}
