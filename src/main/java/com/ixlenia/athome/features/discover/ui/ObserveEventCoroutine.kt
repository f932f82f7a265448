/*
 * Subscribes to the flow bus under the event class's fully qualified name, using the latest-only
 * or every-event form and the sticky flag taken from the FlowBusMode. It does nothing when no bus
 * is available.
 */
package com.ixlenia.athome.features.discover.ui

import eventbus.EventBusProvider as FlowBusRegistry
import com.common.android.flowbus.bus.FlowBusMode

/**
 * Subscribes [onReceived] on the flow bus to events of type [T].
 */
@PublishedApi
internal suspend inline fun <reified T : Any> ObserveEventCoroutine(
    eventType: FlowBusMode,
    noinline onReceived: (Any?) -> Unit
) {
    // Because T is reified, callers pass only the type argument and its class name is read at
    // runtime.
    FlowBusRegistry.getBus()?.let { bus ->
        if (eventType.isLatest()) {
            bus.observeLatestEvent(T::class.java.name, eventType.isSticky(), onReceived)
        } else {
            bus.observeEvent(T::class.java.name, eventType.isSticky(), onReceived)
        }
    }
}
