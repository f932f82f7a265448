package com.ixlenia.athome.myads.mgr

import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.MobileAds

/**
 * Starts the Google Mobile Ads SDK once per process, before the first splash ad is requested.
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
        }
    }
}
