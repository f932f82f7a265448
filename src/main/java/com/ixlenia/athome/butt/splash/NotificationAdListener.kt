/*
 * Feeds ad-flow events into a NotificationSplashDialog: revenue updates move its progress bar, a
 * failed load dismisses it, and a successful load shows the splash ad inside the dialog's splash
 * container. When that ad closes or errors, the dialog is dismissed, and the shared
 * pendingCallback is then posted to the main handler.
 */
package com.ixlenia.athome.butt.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import com.ixlenia.athome.myads.event.AdStateListener
import com.ixlenia.athome.myads.mgr.AdViewRegistry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationAdListener(private val dialog: NotificationSplashDialog) : AdStateListener {
    override fun onRevenueUpdated(value: Double) {
        // Runs on the dialog's lifecycleScope, so the progress update is dropped once the dialog
        // is destroyed.
        dialog.lifecycleScope.launch(Dispatchers.Main) { dialog.updateProgressBar(value) }
    }

    override fun onLoadingChanged(failed: Boolean) {
        if (failed) {
            NotificationSplashDialog.dismissNotification(dialog)
            return
        }
        // The handler only prints failures, such as requireActivity throwing after the dialog is
        // detached or the AppCompatActivity cast failing.
        dialog.lifecycleScope.launch(
            Dispatchers.Main + 
            CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        ) {
            val binding = dialog.binding
            // A null binding means the dialog view is gone, so no ad is shown and the dialog stays
            // open.
            if (binding != null) {
                val container = binding.splashContainer
                val activity = dialog.requireActivity()

                dialog.adManager.showSplash(activity as AppCompatActivity, container, object : AdLifecycleCallback {
                    override fun onAdShown() {}
                    override fun onAdClosed() {
                        NotificationSplashDialog.dismissNotification(dialog)
                        // dismissNotification has already invoked and cleared pendingCallback, so
                        // this posted call finds a callback only if a new one was stored before it
                        // runs.
                        AdViewRegistry.mainHandler.post { NotificationSplashDialog.pendingCallback?.invoke() }
                    }
                    override fun onAdError() {
                        NotificationSplashDialog.dismissNotification(dialog)
                        AdViewRegistry.mainHandler.post { NotificationSplashDialog.pendingCallback?.invoke() }
                    }
                })
            }
        }
    }
}
