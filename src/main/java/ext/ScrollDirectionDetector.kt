package ext

/**
 * Follows the vertical scroll of a list and tells [onDirectionChanged] each time the direction
 * turns: true when the list now scrolls down (content moves up), false when it scrolls up.
 */
class ScrollDirectionDetector(private val onDirectionChanged: (Boolean) -> Unit) {
    private var scrollingDown: Boolean? = null

    fun onScrolled(dy: Int) {
        if (dy == 0) return
        val down = dy > 0
        if (down != scrollingDown) {
            scrollingDown = down
            onDirectionChanged(down)
        }
    }
}
