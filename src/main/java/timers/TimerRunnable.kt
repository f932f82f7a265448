package timers

import app.util.TimeUtils
import com.ixlenia.athome.features.train.ui.TrainActionActivity

/** Timer work posted to the workout screen's handler. Kind 3: show the (extended) rest time. */
class TimerRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as TrainActionActivity
                activity.binding.layoutRest.tvRestTime.text = TimeUtils.formatTime(activity.restSeconds.toInt())
            }
        }
    }
}
