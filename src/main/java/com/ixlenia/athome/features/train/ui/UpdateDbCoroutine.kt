/*
 * Saves the finished plan's days, reloads the local database, updates completion status,
 * broadcasts a DayUpdatedEvent and then allows the result screen to finish.
 */
package com.ixlenia.athome.features.train.ui

import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.features.train.controller.TrainState
import com.ixlenia.athome.features.train.controller.updateCompleteStatus
import com.ixlenia.athome.features.train.repository.TrainLocalDBApi
import eventbus.EventBusCore as EventBus
import eventbus.EventBusProvider as FlowBusRegistry
import events.DayUpdatedEvent

suspend fun TrainResultActivity.updateDB() {
    TrainLocalDBApi.updateDays(TrainState.planModel.days)
    TrainLocalDBApi.reloadDBData()
    updateCompleteStatus(TrainState.dayModel.id)
    val event = DayUpdatedEvent()
    val mode = FlowBusMode.Common
    // If no bus is available, the event is dropped, but canFinish is still set.
    val bus = FlowBusRegistry.getBus() as EventBus?
    if (bus != null) {
        // The mode flags choose between postLatest and post. The event is routed by its class
        // name.
        if (mode.isLatest) {
            bus.postLatest(mode.isSticky, DayUpdatedEvent::class.java.name, event)
        } else {
            bus.post(mode.isSticky, DayUpdatedEvent::class.java.name, event)
        }
    }
    canFinish = true
}
