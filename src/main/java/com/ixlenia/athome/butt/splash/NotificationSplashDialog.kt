/*
 * Transparent dialog that runs the splash ad flow over the current screen. When its view is
 * created it marks the splash as visible, blocks the back key and outside touches, and starts the
 * ad flow, with NotificationAdListener reporting back, next to setQuizText. The companion keeps
 * one pendingCallback shared by all instances. dismissAndAwait releases any earlier waiter, closes
 * AdActivity and existing dialogs of this type, adds a fresh dialog and suspends until
 * dismissNotification invokes the callback.
 */
package com.ixlenia.athome.butt.splash

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.gms.ads.AdActivity
import com.ixlenia.athome.butt.databinding.ActivitySplashBinding
import com.ixlenia.athome.myads.mgr.SplashAdController
import common.AppScope
import app.ui.decor.WindowUtils
import base.BaseBindingDialog
import app.common.AppHelpers as FragmentUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class NotificationSplashDialog : BaseBindingDialog<ActivitySplashBinding>() {
    /**
     * Same singleton controller that SplashActivity uses.
     */
    val adManager = SplashAdController.getInstance()

    override fun onReadView(root: View, savedInstanceState: Bundle?) {
        binding?.let { WindowUtils.applyTopInset(it.progressBar) }
        binding?.let { WindowUtils.applyTopInset(it.textView) }
        SplashAdController.setVisible(true)
        dialog?.setOnKeyListener(KeyBackListener(0))
        dialog?.setCanceledOnTouchOutside(false)

        // supervisorScope keeps a failure in the ad flow from cancelling the setQuizText job, and
        // the reverse.
        AppScope.scope.launch { supervisorScope {
            // Direct children of supervisorScope handle their own exceptions, so this handler
            // prints ad-flow failures instead of passing them upward.
            launch(PrintingExceptionHandler()) {
                adManager.runSplashFlow(
                    NotificationAdListener(this@NotificationSplashDialog),
                    requireActivity() as AppCompatActivity,
                    lifecycleScope
                )
            }
            launch {
                withContext(Dispatchers.Main) {
                    this@NotificationSplashDialog.setQuizText()
                }
            }
        } }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // No dimming and a transparent background, so the screen underneath stays visible
            // around the splash content.
            it.setDimAmount(0f)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    private class PrintingExceptionHandler : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    companion object NotificationDismissHelper {
        /**
         * Single slot: storing a new callback replaces the old one, which is why dismissAndAwait
         * invokes the old one first.
         */
        @JvmField var pendingCallback: ContinuationResumer? = null

        fun dismissNotification(instance: NotificationSplashDialog) {
            SplashAdController.setVisible(false)
            instance.dismissAllowingStateLoss()
            // Invoke then clear, so a waiting coroutine is resumed once even if dismissal repeats.
            pendingCallback?.invoke()
            pendingCallback = null
        }

        suspend fun dismissAndAwait(fragmentManager: FragmentManager) = suspendCancellableCoroutine { continuation ->
            pendingCallback?.invoke()
            pendingCallback = null
            ActivityUtils.finishActivity(AdActivity::class.java)

            fragmentManager.fragments
                .filterIsInstance<NotificationSplashDialog>()
                .forEach { dialog ->
                    runCatching {
                        // Only instances that still hold a Dialog are dismissed; an exception from
                        // one is printed and the loop continues.
                        if (dialog.dialog != null) dialog.dismissAllowingStateLoss()
                    }.onFailure { it.printStackTrace() }
                }

            FragmentUtils.addFragmentSafely(NotificationSplashDialog(), fragmentManager)
            // The callback is stored only after the new dialog is added, and it resumes this
            // continuation when dismissNotification runs.
            pendingCallback = ContinuationResumer(continuation)
            // ResetErrorHandler.instance runs if the awaiting coroutine is cancelled before it
            // resumes.
            continuation.invokeOnCancellation(ResetErrorHandler.instance)
        }
    }
}
