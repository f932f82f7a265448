/*
 * Starts the User Messaging Platform consent flow on the top activity after a 200 ms delay. It
 * does nothing when there is no top activity, when that activity is not a FragmentActivity, or
 * while consentFlowRunning is set. useConsentForm picks the path. One path loads and shows the
 * consent form at once. The other first requests a consent info update, does the same on success
 * and hands failures to ConsentErrorListener. Both paths set UmpFlags.consentEnabled first and
 * clear it again only if ads can already be requested.
 */
package com.ixlenia.athome.myads.ump

import adapter.ConsentInfoAdapter
import ads.AdAdapter
import androidx.fragment.app.FragmentActivity
import app.common.AppHelpers
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.common.AppHelpers as DeviceInfo
import kotlinx.coroutines.delay
import listener.ConsentErrorListener

object ConsentManager {
    /**
     * Only requestConsent reads this to pick its path; the default false takes the update-first
     * path.
     */
    var useConsentForm = false
    var lastConsentPlacement = ""
    /**
     * While true, requestConsent returns at once; PrefsConsentListener and UmpLifecycleObserver
     * set it back to false.
     */
    var consentFlowRunning = false

    /**
     * 延迟后在顶层FragmentActivity上请求UMP同意信息
     * */
    suspend fun requestConsent() {

        // Suspends without blocking, then resumes on the caller's dispatcher, which is where the
        // UMP calls below then run.
        delay(200)

        if (ActivityUtils.getTopActivity() == null) return

        if (consentFlowRunning) return

        if (ActivityUtils.getTopActivity() !is FragmentActivity) return

        if (useConsentForm) {
            val activity = ActivityUtils.getTopActivity()
            val consentFormController = AppHelpers()
            /**
             * consent form
             * */
            UmpFlags.consentEnabled = true
            val consentContext = ConsentContext(activity)
            val adAdapter = AdAdapter(consentFormController, consentContext, activity)

            val consentInformation = consentContext.consentInformation
            if (!consentInformation.canRequestAds()) {
                consentFormController.onContinueClicked()
            }


            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormDismissListener(adAdapter))
            if (consentInformation.canRequestAds()) {
                UmpFlags.consentEnabled = false
            }
        } else {
            val activity = ActivityUtils.getTopActivity()
            val delayedAction = DeviceInfo()

            /**
             * consent message
             * */
            UmpFlags.consentEnabled = true
            val consentContext = ConsentContext(activity)
            val consentInfoAdapter = ConsentInfoAdapter(delayedAction, consentContext, activity)
            val consentRequestParameters = ConsentRequestParameters.Builder().build()
            // On success the consent message goes the form's way: the controller is told while ads
            // can't be requested, and UMP shows the message if it requires one.
            val onConsentInfoUpdateSuccess =
                ConsentInformation.OnConsentInfoUpdateSuccessListener {
                    if (!consentContext.consentInformation.canRequestAds()) {
                        delayedAction.onContinueClicked()
                    }
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity,
                        ConsentFormDismissListener(AdAdapter(delayedAction, consentContext, activity))
                    )
                }
            val onConsentInfoUpdateFailure: ConsentInformation.OnConsentInfoUpdateFailureListener =
                ConsentErrorListener(consentInfoAdapter, 18)
            val consentInformation = consentContext.consentInformation

            consentInformation.requestConsentInfoUpdate(activity, consentRequestParameters, onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure)
            // requestConsentInfoUpdate only starts an asynchronous request, so this check sees the
            // status known before its result arrives.
            if (consentInformation.canRequestAds()) {
                UmpFlags.consentEnabled = false
            }
        }

    }


}
