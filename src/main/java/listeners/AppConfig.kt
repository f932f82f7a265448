package listeners

import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity
import com.ixlenia.athome.features.discover.ui.setupRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.launch

/**
 * "Load more" of the body-part plan page: fetches the next page of plans, then ends the footer's
 * loading state (with "no more data" once the last page came).
 */
class AppConfig(private val activity: DiscoverSinglePlanActivity, val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.lifecycleScope.launch { activity.setupRefreshLayout() }
    }
}
