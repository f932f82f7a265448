package scrollers

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scroller that brings the target item to the start of the list. */
class PositionSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
