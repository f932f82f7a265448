package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.common.android.flowbus.bus.FlowBus
import com.common.android.flowbus.bus.FlowBusMode
import eventbus.EventBusProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Observes [T] events posted in [eventType] on [dispatcher] while this owner is at least CREATED;
 * stops when the owner is destroyed.
 */
inline fun <reified T> LifecycleOwner.observeEvent(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    eventType: FlowBusMode = FlowBusMode.Common,
    noinline onReceived: (T) -> Unit
): Job {
    val bus = EventBusProvider.get()
    val key = T::class.java.name
    return if (eventType.isLatest) {
        bus.observeLatestEvent(this, key, Lifecycle.State.CREATED, dispatcher, eventType.isSticky, onReceived)
    } else {
        bus.observeEvent(this, key, Lifecycle.State.CREATED, dispatcher, eventType.isSticky, onReceived)
    }
}

/** Observes [T] events posted in [eventType] for as long as [scope] is active. */
inline fun <reified T> observeEvent(
    scope: CoroutineScope,
    eventType: FlowBusMode = FlowBusMode.Common,
    noinline onReceived: (T) -> Unit
): Job = scope.launch {
    FlowBus.observe(eventType, T::class.java, onReceived)
}
