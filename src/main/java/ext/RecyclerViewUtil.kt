package ext

import androidx.recyclerview.widget.RecyclerView

/** List helpers of the home screen. */
object RecyclerViewUtil {
    /** After a state restore the list starts over from page 1, so it is stopped and put back at its top. */
    @JvmStatic
    fun restore(recyclerView: RecyclerView) {
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
    }
}
