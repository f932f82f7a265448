package scroll

import android.view.View
import com.ixlenia.athome.butt.home.PortalHomeFragment

/** Shows the home feed's back-to-top button (with its word) while the user scrolls down, hides it on scrolling up. */
class HomeScrollCallback(private val fragment: PortalHomeFragment) : (Boolean) -> Unit {
    override fun invoke(scrollingDown: Boolean) {
        // The button's frame holds its word too, so the frame is shown and hidden.
        (fragment.binding?.ivBackTop?.parent as View?)?.visibility = if (scrollingDown) View.VISIBLE else View.GONE
    }
}
