/*
 * Subscribes a callback to the shared event bus under the event class's name. The FlowBusMode
 * decides between latest-only and regular observation and sets stickiness.
 */
package com.ixlenia.athome.features.setting.ui

import com.common.android.flowbus.bus.FlowBusMode
import eventbus.EventBusCore
import eventbus.EventBusProvider as EventBusInitializer

/** 按事件类型订阅事件总线 */
class ObserveEventCoroutine(
    private val eventType: FlowBusMode,
    private val eventClass: Class<*>,
    private val onReceived: (Any) -> Unit
) {
    suspend operator fun invoke() {
        // If the bus core is not initialized, nothing is subscribed.
        val bus = (EventBusInitializer.core() as EventBusCore?) ?: return
        if (eventType.isLatest) {
            bus.observeLatest(eventClass.name, eventType.isSticky, onReceived)
        } else {
            bus.observe(eventClass.name, eventType.isSticky, onReceived)
        }
    }
}
