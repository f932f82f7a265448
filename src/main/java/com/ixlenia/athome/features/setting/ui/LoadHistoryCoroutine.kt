package com.ixlenia.athome.features.setting.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the water total of the history page after an intake change. */
class LoadHistoryCoroutine(
    val activity: MyHistoryActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateTicker(false)
    }
}
