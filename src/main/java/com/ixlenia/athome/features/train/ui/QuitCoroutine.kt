/*
 * Marks the screen as leaving and waits for an ad whose placement depends on single or multiple
 * training. Once that ad reaches a terminal result, it finishes with a transition. If data never
 * loaded, it first posts a FlowEvent on the bus.
 */
package com.ixlenia.athome.features.train.ui

import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.isTerminalResult
import eventbus.EventBusProvider as FlowBus
import events.FlowEvent

/**
 * Quit training content and advertisement control
 */
internal suspend fun quitCoroutine(activity: TrainIntroActivity) {
    // This is set before awaiting, so a concurrent startTrainActionPage returns early instead of
    // navigating.
    activity.hasPendingTrack = true
    // Multiple training uses placement 1212. Single training uses 1223.
    val adPlaceType = when(activity.isMultiple()) {
        true -> 1212
        else -> 1223
    }
    val event = activity.awaitAd(adPlaceType)
    if (event.isTerminalResult()) {
        // A FlowEvent is posted only when nothing was loaded, so observers can react to the empty
        // exit.
        if(!activity.hasLoaded) {
            val eventMode = FlowBusMode.Common
            FlowBus.getBus()?.let { bus ->
                if (eventMode.isLatest) {
                    bus.postLatest(eventMode.isSticky, FlowEvent::class.java.name, FlowEvent())
                } else {
                    bus.post(eventMode.isSticky, FlowEvent::class.java.name, FlowEvent())
                }
            }
        }
        activity.finishAfterTransition()
    }
}
