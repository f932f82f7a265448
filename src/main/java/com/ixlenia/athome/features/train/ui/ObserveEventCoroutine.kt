/*
 * Subscribes a callback to FlowEvent messages on the shared bus, keyed by the event class name.
 * The mode's flags choose latest-only or ordinary observation, and sticky or non-sticky delivery.
 */
package com.ixlenia.athome.features.train.ui

import com.common.android.flowbus.bus.FlowBusMode
import eventbus.EventBusProvider as FlowBus
import events.FlowEvent

internal suspend fun observeEventCoroutine(eventType: FlowBusMode, onReceived: (Any?) -> Unit) {
    // With no bus available, nothing is subscribed and the call returns quietly.
    FlowBus.getBus()?.let { bus ->
        if (eventType.isLatest) {
            bus.observeLatest(
                FlowEvent::class.java.name, eventType.isSticky, onReceived
            )
        }
        else {
            bus.observe(
                FlowEvent::class.java.name, eventType.isSticky, onReceived
            )
        }
    }
}
