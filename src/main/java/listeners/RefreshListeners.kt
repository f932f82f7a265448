package listeners

import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.butt.home.PortalHomeFragment
import com.ixlenia.athome.butt.home.fetchDiscoverDataCoroutine
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.launch

/** "Load more" of the portal home list: loads the next page (loadItems ends the footer's state). */
class RefreshListeners(private val fragment: PortalHomeFragment, val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.lifecycleScope.launch {
            fetchDiscoverDataCoroutine(fragment, true)
        }
    }
}
