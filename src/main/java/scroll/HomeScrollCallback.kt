package scroll

import android.view.View
import com.ixlenia.athome.butt.home.PortalHomeFragment

/** Shows the home feed's back-to-top button while the user scrolls down, hides it on scrolling up. */
class HomeScrollCallback(private val fragment: PortalHomeFragment) : (Boolean) -> Unit {
    override fun invoke(scrollingDown: Boolean) {
        fragment.binding?.ivBackTop?.visibility = if (scrollingDown) View.VISIBLE else View.GONE
    }
}
