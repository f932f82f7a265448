package com.ixlenia.athome.features.notification.landing

import com.ixlenia.athome.features.notification.databinding.LayoutLandingWaterBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine ThrottledClickListener launches for a tap on the water dialog's cup: adds one cup. */
internal class NotificationWaterSetCoroutine(
    private val dialog: NotificationWaterLandingDialog,
    private val binding: LayoutLandingWaterBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.addCup(binding)
    }
}
