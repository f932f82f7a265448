package ext

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Set-up of the home list's refresh layout: no pull-to-refresh, load more at the end of the list. */
object RefreshLayoutUtil {
    @JvmStatic
    fun setup(layout: SmartRefreshLayout) {
        layout.setEnableRefresh(false)
        layout.setEnableLoadMore(true)
        layout.setEnableAutoLoadMore(true)
    }
}
