package com.ixlenia.athome.butt.home

import com.ixlenia.athome.base.templatemodel.RateDialogState.showRateDialogOnMain
import com.ixlenia.athome.butt.home.PortalHomeFragment as PortalHomeListFragment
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
    fragment.awaitAdsReady()
    
    // Show rate dialog on the main dispatcher
    withContext(Dispatchers.Main) {
        // Only the display switches to Main. The delay and the wait for ads run on the caller's
        // dispatcher.
        showRateDialogOnMain()
    }
}
