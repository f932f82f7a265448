package com.ixlenia.athome.butt.home

/**
 * Coroutine for fetching discover page data
 */
suspend fun fetchDiscoverDataCoroutine(fragment: PortalHomeListFragment, isLoadMore: Boolean) {
    // This only delegates, passing `isLoadMore` through unchanged.
    PortalHomeListFragment.loadItems(fragment, isLoadMore)
}
