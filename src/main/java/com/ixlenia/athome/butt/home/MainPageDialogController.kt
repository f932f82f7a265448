package com.ixlenia.athome.butt.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.common.AppHelpers
import com.ixlenia.athome.base.common.OneTimeTasks
import com.ixlenia.athome.butt.helper.NotificationPermissionHelper
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the main page's start-up dialogs in turn: the update prompt first, then, when no update is
 * required, the notification permission reminder while notifications are off.
 */
open class MainPageDialogController(val activity: MainActivity) {

    /** The lifecycle the dialog sequence is tied to. */
    val owner: LifecycleOwner
        get() = activity

    /** Set once the update check let the other dialogs run. */
    var initialized = false

    /** The one-time flags of the main page. */
    val preferences: OneTimeTasks by lazy { OneTimeTasks(activity) }

    /** Starts the dialog sequence in [scope]. */
    fun handleInitializationResult(scope: CoroutineScope) {
        scope.launch(block = MainPageCoroutine(this, null))
    }

    /** The dialog sequence as a coroutine body: update check, then the remaining dialogs. */
    class MainPageCoroutine(
        val controller: MainPageDialogController,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            mainPageDialogInitCoroutine(controller)
        }
    }

    companion object {
        /** Called by the permission reminder when the user allowed notifications. */
        var onPermissionGranted: (() -> Unit)? = null

        /** Called by the permission reminder when notifications stay off. */
        var onPermissionDenied: (() -> Unit)? = null

        /** The dialogs that follow the update check, run on the page's lifecycle. */
        fun initDialogs(controller: MainPageDialogController) {
            controller.owner.lifecycleScope.launch {
                notificationPermissionCheck(controller)
                // The start's dialogs are closed and home is in front: on the first open this
                // records the install day (the first-workout guide is offered on that day only).
                controller.preferences.runOnce("first_open_closeall_homein") {
                    if (OneTimeTasks.installDate.isNullOrEmpty()) {
                        OneTimeTasks.installDate = LocalDate.now().toString()
                    }
                }
            }
        }

        /**
         * Shows the notification permission reminder when notifications are off and waits for its
         * answer. Returns true when notifications are (now) allowed.
         */
        @JvmStatic
        suspend fun notificationPermissionCheck(controller: MainPageDialogController): Boolean {
            val helper = NotificationPermissionHelper(controller.activity)
            if (helper.areNotificationsEnabled()) return true
            val manager = controller.activity.supportFragmentManager
            if (manager.findFragmentByTag(PermissionReminderDialog::class.java.simpleName) != null) {
                return false
            }
            return suspendCancellableCoroutine { continuation ->
                fun finish(allowed: Boolean) {
                    onPermissionGranted = null
                    onPermissionDenied = null
                    if (continuation.isActive) continuation.resume(allowed)
                }
                onPermissionGranted = {
                    PermissionCheckCoroutine.markNotificationsEnabled()
                    finish(true)
                }
                onPermissionDenied = { finish(false) }
                continuation.invokeOnCancellation {
                    onPermissionGranted = null
                    onPermissionDenied = null
                }
                PermissionReminderDialog.permissionHelper = helper
                AppHelpers.addFragmentSafely(PermissionReminderDialog(), manager)
            }
        }
    }
}
