package com.ixlenia.athome.features.discover.ui

/**
 * Reloads the plans and passes the result on to the refresh layout.
 */
internal suspend fun DiscoverSinglePlanActivity.setupRefreshLayout() {
    // The boolean result of refreshPlans decides which refresh-layout call runs.
    if (refreshPlans(true)) {
        binding.refreshLayout.finishLoadMore()
    } else {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
