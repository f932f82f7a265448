/*
 * Reports a click on the water notification bar, labelled by how many cups have already been
 * consumed.
 */
package com.ixlenia.athome.features.notification.controller

import tracking.EventTracker
import com.ixlenia.athome.base.templatemodel.HydrationController

class WaterClickTrackCoroutine {
    suspend operator fun invoke() {
        val cups = HydrationController.getCupsConsumed()
        // Exactly zero cups gives the singlecup label, and any other count gives morecups.
        if (cups == 0) {
            EventTracker.trackEvent("notificationwaterbar_click", "singlecup")
        } else {
            EventTracker.trackEvent("notificationwaterbar_click", "morecups")
        }
    }
}
