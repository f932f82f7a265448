/*
 * Hands control to the consent manager's suspending consent request.
 */
package com.ixlenia.athome.myads.mgr

import com.ixlenia.athome.myads.ump.ConsentManager

suspend fun OpenAdCloseAction() {
    ConsentManager.requestConsent()
}
