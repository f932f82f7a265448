package runnables

import android.view.View
import com.ixlenia.athome.features.train.ui.TrainActionActivity

/** Work posted to a workout-screen view. Kind 19: the video is ready, hide the loading view. */
class DelayedPost(private val activity: TrainActionActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> activity.binding.loadingView.visibility = View.GONE
        }
    }
}
