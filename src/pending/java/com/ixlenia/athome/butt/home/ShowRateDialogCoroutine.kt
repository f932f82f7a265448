package com.ixlenia.athome.butt.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine to show rate dialog after delay
 */
suspend fun showRateDialogCoroutine(fragment: PortalHomeListFragment) {
    // Wait 1 second
    delay(1000L)
    
    // Await ads ready
    PortalHomeListFragment.awaitAdsReady(fragment)
    
    // Show rate dialog on the main dispatcher
    withContext(Dispatchers.Main) {
        // Only the display switches to Main. The delay and the wait for ads run on the caller's
        // dispatcher.
        showRateDialogOnMain()
    }
}
