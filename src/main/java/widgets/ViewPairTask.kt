package widgets

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Posted to [parent] once it is laid out: widens [child]'s touch area inside [parent] by
 * [extraDp] dp on each side.
 */
class ViewPairTask(private val extraDp: Int, private val child: View, private val parent: View) : Runnable {
    override fun run() {
        val extra = (extraDp * child.resources.displayMetrics.density + 0.5f).toInt()
        val area = Rect()
        child.getHitRect(area)
        area.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(area, child)
    }
}
