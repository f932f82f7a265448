/*
 * Subscribes a callback to events keyed by LatestEventReceiver's class name, with the mode
 * choosing latest-value or per-event delivery and whether it is sticky.
 */
package com.ixlenia.athome.features.train.ui

import com.common.android.flowbus.bus.FlowBusMode
import eventbus.EventBusProvider as FlowBusRegistry
import events.LatestEventReceiver

/**
 * 观察 LatestEventReceiver 事件
 *
 * @param eventType 决定按最新值还是逐个接收，以及是否粘性
 * @param onReceived 回调
 */
private suspend fun observeEventFirst(
    eventType: FlowBusMode,
    onReceived: (Any?) -> Unit
) {
    // With no event bus, the function returns and nothing is observed.
    val eventBus = FlowBusRegistry.eventBus() ?: return

    if (eventType.isLatest()) {
        eventBus.observeLatest(
            LatestEventReceiver::class.java.name,
            eventType.isSticky(),
            onReceived
        )
    } else {
        eventBus.observeNormal(
            LatestEventReceiver::class.java.name,
            eventType.isSticky(),
            onReceived
        )
    }
}
