package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ixlenia.athome.myads.mgr.MyAdController

/**
 * Work posted to an ad container once it is laid out. Kind 19: the rest-time banner (unit 1219)
 * of the workout screen is shown in it.
 */
class AdContainerTask(
    private val kind: Int,
    private val container: ViewGroup,
    private val activity: Activity,
) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                container.visibility = View.VISIBLE
                MyAdController.showBanner(1219, container, activity, null)
            }
        }
    }
}
