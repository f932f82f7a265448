package timers

import app.util.TimeUtils
import com.ixlenia.athome.features.train.ui.TrainActionActivity

/**
 * Timer work posted to the workout screen's handler. Kind 3 (a second after the rest's "+30 s"):
 * show the extended rest time and let the rest countdown, paused by the click, go on.
 */
class TimerRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as TrainActionActivity
                activity.binding.layoutRest.tvRestTime.text = TimeUtils.formatTime(activity.restSeconds.toInt())
                activity.getRestController().onResume()
            }
        }
    }
}
