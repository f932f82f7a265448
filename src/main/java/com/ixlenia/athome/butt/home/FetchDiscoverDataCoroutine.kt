package com.ixlenia.athome.butt.home

import com.ixlenia.athome.butt.home.PortalHomeFragment as PortalHomeListFragment

/**
 * Coroutine for fetching discover page data
 */
suspend fun fetchDiscoverDataCoroutine(fragment: PortalHomeListFragment, isLoadMore: Boolean) {
    // This only delegates, passing `isLoadMore` through unchanged.
    fragment.loadItems(isLoadMore)
}
