/*
 * Sends each back press on the list-detail screen through an interstitial ad and stores the value
 * returned by showInterstitial in the activity's player field.
 */
package com.ixlenia.athome.features.discover.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import com.ixlenia.athome.myads.mgr.MyAdController
import kotlinx.coroutines.launch

/**
 * Passing true registers the callback as enabled, so back presses come here instead of finishing
 * the activity directly.
 */
internal class BackPressCallback(val activity: DiscoverListDetailActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // The ad is requested inside the activity's lifecycle scope, so the launched coroutine is
        // cancelled with the activity.
        activity.lifecycleScope.launch {
            // The page closes once the interstitial is dismissed or fails
            activity.player = MyAdController.getInstance().showInterstitial(
                1113, activity,
                object : AdLifecycleCallback {
                    // Nothing happens while the ad is on screen, so the page stays open until one
                    // of the two callbacks below runs.
                    override fun onAdShown() {}

                    override fun onAdClosed() {
                        activity.finish()
                    }

                    override fun onAdError() {
                        activity.finish()
                    }
                },
                0
            )
        }
    }
}
