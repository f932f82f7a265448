/*
 * Subscribes a callback to FlowEvent on the shared event bus, with sticky and latest-only
 * behaviour taken from the given mode. observe() suspends while it collects and returns at once
 * when no bus is registered.
 */
package com.ixlenia.athome.butt

import com.common.android.flowbus.bus.FlowBusMode
import events.FlowEvent
import eventbus.EventBusCore as EventBus
import eventbus.EventBusProvider as FlowBusRegistry

class EventObserver(
    private val eventType: FlowBusMode,
    private val onReceived: (Any?) -> Unit
) {
    suspend fun observe() {
        val eventBus = FlowBusRegistry.get() as EventBus? ?: return
        val eventName = FlowEvent::class.java.name
        val eventSticky = eventType.isSticky()
        if (eventType.isLatest()) {
            eventBus.collectLatest(eventName, eventSticky, onReceived)
        } else {
            eventBus.collect(eventName, eventSticky, onReceived)
        }
    }
}
