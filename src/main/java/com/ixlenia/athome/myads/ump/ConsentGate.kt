package com.ixlenia.athome.myads.ump

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.android.ump.ConsentRequestParameters
import androidx.room.RoomTransactionFunction1Dispatcher
import com.google.android.ump.UserMessagingPlatform
import common.AppScope
import events.ConsentEvent
import eventbus.EventBusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The consent gate in front of the ad preload: ConsentEvent travels on the app bus to RoomTransactionFunction1Dispatcher case 2, which on
 * a granted answer fetches the ad-unit config and preloads ads, and on a denied one does nothing.
 * UMP's consent, refreshed when the first screen shows, is posted; where consent is still
 * needed the consent form is asked for (ConsentManager), and its answer (UmpConsent) posts again.
 */
object ConsentGate {
    @JvmStatic
    fun start(context: Context) {
        AppScope.scope.launch(Dispatchers.Main) {
            EventBusProvider.get().observe<Any?>(ConsentEvent::class.java.name, false) {
                RoomTransactionFunction1Dispatcher(2).invoke(it)
            }
        }
        // UMP refreshes the consent on the first screen shown; its answer opens or keeps the gate.
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            var asked = false
            override fun onActivityResumed(activity: Activity) {
                if (asked) return
                asked = true
                val info = UserMessagingPlatform.getConsentInformation(activity)
                // While ads may not be requested, the consent form is asked for; its answer posts again.
                info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
                    post(info.canRequestAds())
                    if (!info.canRequestAds()) AppScope.scope.launch(Dispatchers.Main) { ConsentManager.requestConsent() }
                }, { post(info.canRequestAds()) })
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @JvmStatic
    fun post(granted: Boolean) {
        val event = ConsentEvent()
        event.granted = granted
        EventBusProvider.get().postEvent(false, ConsentEvent::class.java.name, event)
    }
}
