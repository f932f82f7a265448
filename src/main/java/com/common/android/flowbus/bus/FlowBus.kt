package com.common.android.flowbus.bus

import eventbus.EventBusCore
import eventbus.EventBusProvider
import kotlinx.coroutines.flow.Flow

/** Entry points of the flow bus keyed by event class; they all work on the app's one bus. */
object FlowBus {

    /** Calls [onReceived] for each [eventClass] event posted in [mode], until cancelled. */
    suspend fun <T> observe(mode: FlowBusMode, eventClass: Class<T>, onReceived: (T) -> Unit) {
        val bus: EventBusCore = EventBusProvider.get()
        if (mode.isLatest) {
            bus.observeLatest(eventClass.name, mode.isSticky, onReceived)
        } else {
            bus.observe(eventClass.name, mode.isSticky, onReceived)
        }
    }
}

/** The [T] events posted in [mode], as a flow. */
inline fun <reified T> asFlow(mode: FlowBusMode): Flow<T> =
    EventBusProvider.get().asFlow(T::class.java.name, mode.isSticky, mode.isLatest)

/** Calls [onReceived] for each [T] event posted in [mode], until the calling coroutine is cancelled. */
suspend inline fun <reified T> observeEvent(mode: FlowBusMode, noinline onReceived: (T) -> Unit) {
    FlowBus.observe(mode, T::class.java, onReceived)
}
