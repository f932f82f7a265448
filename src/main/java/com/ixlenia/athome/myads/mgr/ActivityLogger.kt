package com.ixlenia.athome.myads.mgr

/**
 * When the open ad was last shown or closed; SplashAdListener2 stamps it (AdSessionState keeps its
 * own show time).
 */
class ActivityLogger {
    @JvmField
    var lastAdTimestamp = 0L

    companion object

    /** The one instance. */
    object Holder {
        private val instance = ActivityLogger()

        @JvmStatic
        fun getInstance(): ActivityLogger = instance
    }
}
