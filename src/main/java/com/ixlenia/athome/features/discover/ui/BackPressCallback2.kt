/*
 * Intercepts back presses in DiscoverSinglePlanActivity to show an interstitial first, storing the
 * returned view in the activity's adView. The callback is created enabled, so it consumes the
 * press; finish runs from onAdClosed or onAdError.
 */
package com.ixlenia.athome.features.discover.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import com.ixlenia.athome.myads.mgr.MyAdController
import kotlinx.coroutines.launch

class BackPressCallback2(private val activity: DiscoverSinglePlanActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(activity) {
            lifecycleScope.launch {
                adView = MyAdController.getInstance().showInterstitial(
                    1113, this@with, object :
                        AdLifecycleCallback {
                        // Nothing happens when the ad appears; the activity stays open until the
                        // ad closes or fails.
                        override fun onAdShown() {
                        }

                        override fun onAdClosed() {
                            finish()
                        }

                        override fun onAdError() {
                            finish()
                        }

                    }, 0)
            }
        }
    }
}
