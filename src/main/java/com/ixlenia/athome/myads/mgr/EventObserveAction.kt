/*
 * Subscribes a callback to bus events keyed by the AdPlaceholder class name, choosing latest-only
 * or ordinary observation from the mode and passing its sticky flag through.
 */
package com.ixlenia.athome.myads.mgr

import com.common.android.flowbus.bus.FlowBusMode
import eventbus.EventBusProvider as FlowBusRegistry

suspend fun EventObserveAction(eventType: FlowBusMode, onReceived: (Any?) -> Unit) {
    if (eventType.isLatest()) {
        // With no current bus the safe call skips the subscription and the function returns
        // without observing anything.
        FlowBusRegistry.currentBus()?.observeLatest(
            key = AdPlaceholder::class.java.name,
            sticky = eventType.isSticky(),
            onEvent = onReceived
        )
    } else {
        FlowBusRegistry.currentBus()?.observe(
            key = AdPlaceholder::class.java.name,
            sticky = eventType.isSticky(),
            onEvent = onReceived
        )
    }
}
