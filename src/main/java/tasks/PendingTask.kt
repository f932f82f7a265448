package tasks

import com.ixlenia.athome.myads.mgr.MyAdController

/**
 * Work posted to the main thread once a screen step is over, chosen by [kind]. Kind 3: the splash
 * has ended (ad closed or failed), so the interstitial and dialog native ads used later are
 * preloaded. Other kinds do nothing.
 */
class PendingTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> MyAdController.preloadInterstitialAndNative()
        }
    }
}
