/*
 * When the device is connected, stores the open-ad controller's placement as the last consent
 * placement and requests a consent information update from the User Messaging Platform, routing
 * both outcomes to a new AdContext.
 */
package com.ixlenia.athome.myads.mgr

import android.app.Activity
import com.ixlenia.athome.myads.ump.ConsentManager
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.AdContext
import network.ConnectivityChecker

fun OpenAdConsentAction(act: Activity, openadcontroller: SplashAdController) {
    // Offline, nothing is stored and no request is sent.
    if (ConnectivityChecker.isConnected()) {
        ConsentManager.lastConsentPlacement = openadcontroller.placementId
        val adContext = AdContext()
        // The request parameters are built with no options set.
        UserMessagingPlatform.getConsentInformation(act).requestConsentInfoUpdate(
            act,
            ConsentRequestParameters
                .Builder()
                .build(),
            { adContext.onConsentUpdated() },
            { adContext.onConsentFailed(it) }
        )
    }
}
