/*
 * Collects BusEvent on the shared bus, keyed by the event's class name, with FlowBusMode choosing
 * latest-only or full collection and the sticky flag.
 */
package com.ixlenia.athome.features.discover.ui

import eventbus.EventBusProvider as FlowBusRegistry
import com.common.android.flowbus.bus.FlowBusMode
import event.BusEvent

internal suspend fun observeEvent(eventType: FlowBusMode, onReceived: (it: BusEvent) -> Unit) {
    // When no bus is registered, nothing is collected.
    val bus = FlowBusRegistry.getBus() ?: return
    val eventId = BusEvent::class.java.name
    val sticky = eventType.isSticky
    if (eventType.isLatest) {
        bus.collectLatestEvent(eventId, sticky, onReceived)
    } else {
        bus.collectEvent(eventId, sticky, onReceived)
    }
}
