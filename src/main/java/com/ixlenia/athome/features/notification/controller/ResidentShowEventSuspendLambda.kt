/*
 * Logs notificationwaterbar_show with singlecup when zero cups are consumed and morecups
 * otherwise, so the event records whether any cup was drunk.
 */
package com.ixlenia.athome.features.notification.controller

import analytics.Analytics
import com.ixlenia.athome.base.templatemodel.HydrationController

internal suspend fun residentShowEvent() {
    if (HydrationController.getCupsConsumed() == 0) {
        Analytics.logEvent(
            "notificationwaterbar_show", "singlecup"
        )
    } else {
        Analytics.logEvent(
            "notificationwaterbar_show", "morecups"
        )
    }
}
