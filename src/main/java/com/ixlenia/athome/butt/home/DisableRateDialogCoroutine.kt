package com.ixlenia.athome.butt.home

import com.ixlenia.athome.butt.home.PortalHomeFragment as PortalHomeListFragment
import kotlinx.coroutines.delay

/**
 * Coroutine that sets [PortalHomeListFragment.canLoadMore] back to true after a delay
 */
suspend fun disableRateDialogCoroutine(fragment: PortalHomeListFragment) {
    // Wait 2 seconds
    delay(2000L)
    
    // The flag returns to true only after the full 2 s. Cancelling during the delay leaves it
    // unchanged.
    fragment.canLoadMore = true
}
