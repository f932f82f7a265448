package launcher

import com.ixlenia.athome.butt.home.HomeTabSwitcher

/**
 * Opens a page of the home screen's bottom tabs from inside a tab (0 home, 1 diet, ...), through
 * HomeTabSwitcher. The pager always jumps without scrolling, so [smooth] has no effect.
 */
class PageLauncher private constructor() {

    fun open(tab: Int, smooth: Boolean) {
        HomeTabSwitcher.switchTab(tab)
    }

    class Holder internal constructor() {
        private val launcher = PageLauncher()

        fun get(): PageLauncher = launcher
    }

    companion object {
        @JvmField
        val holder = Holder()
    }
}
