package com.ixlenia.athome.myads.mgr

import com.blankj.utilcode.util.Utils
import ads.mediation.AdMobSlotRequester
import com.google.android.gms.ads.MobileAds

/**
 * Starts the Google Mobile Ads SDK and the mediation once per process, at the app's start (App).
 */
object GoogleInitializer {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun initialize() {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            initialized = true
            MobileAds.initialize(Utils.getApp())
            // The mediation starts with it and takes the ad slots' loads from here on.
            AdMobSlotRequester.start()
            // Banner and native slots load from AdMob's view formats.
            adsdk.OpenAdLoader.viewRequester = adsdk.AdMobViewRequester
            // The mediation's cached ads pause and resume with the app (background/foreground).
            analytics.tracking.ForegroundTracker.INSTANCE.listeners.add(com.ixlenia.athome.butt.AdLifecycleCallbacks())
        }
    }
}
