package com.ixlenia.athome.butt.home

import com.ixlenia.athome.features.notification.controller.NotificationController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after the user allowed notifications from the main page: the day's reminders are set up at
 * once instead of waiting for the daily check.
 */
class MainActivityHelperCoroutine(
    val helper: MainActivityHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotificationController.triggerDaily(true)
    }
}
