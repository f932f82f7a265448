/*
 * Turns ad-manager state events into splash screen actions: revenue updates move the progress bar,
 * and a loading change either leaves the splash or shows the splash ad. UI work runs on the main
 * dispatcher in the activity's lifecycleScope.
 */
package com.ixlenia.athome.butt.splash

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import com.ixlenia.athome.myads.event.AdStateListener
import com.ixlenia.athome.myads.mgr.AdSessionState
import com.ixlenia.athome.myads.mgr.AdViewRegistry
import tasks.PendingTask

class SplashAdProgressListener(private val activity: SplashActivity) : AdStateListener {

    override fun onRevenueUpdated(d: Double) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Values at or above 1.0 cap there, so 1.3 shows as 100, while 0.42 shows as 42.
            val clamped = if (d >= 1.0) 1.0 else d
            activity.binding.progressBar.setProgress((clamped * 100).toFloat())
        }
    }

    override fun onLoadingChanged(z: Boolean) {
        // A true flag goes straight to the main screen without showing the splash ad.
        if (z) {
            activity.navigateToMain();
            return
        }

        activity.lifecycleScope.launch(Dispatchers.Main) {
            val binding = activity.binding
            activity.adManager.showSplash(
                activity = activity,
                container = binding.splashContainer,
                callback = object : AdLifecycleCallback {
                    override fun onAdShown() {
                        // Sets the flag that the 30-second skip check in xLoadViewFromXml reads.
                        AdSessionState.SessionHolder.getInstance().isLoaded.set(true)
                    }

                    // Closing and errors take the same exit: leave the splash, then post the same
                    // pending task.
                    override fun onAdClosed() {
                        activity.navigateToMain()
                        AdViewRegistry.mainHandler.post(PendingTask(3))
                    }

                    override fun onAdError() {
                        activity.navigateToMain()
                        AdViewRegistry.mainHandler.post(PendingTask(3))
                    }
                }
            )
        }
    }
}
