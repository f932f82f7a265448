package app.ui.decor

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * The home list's scroll work (HomeScrollListener's owner): its [holder] names the fragment whose
 * list is watched.
 */
class LoadSurveysTask(@JvmField val holder: Holder) {
    class Holder(@JvmField val fragment: Fragment)
}

/** The adapter positions on screen; empty while the list is not laid out. */
fun RecyclerView.visiblePositions(): List<Int> = DeviceUtil.getVisiblePositions(this) ?: emptyList()
