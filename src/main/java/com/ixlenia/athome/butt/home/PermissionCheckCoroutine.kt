package com.ixlenia.athome.butt.home

import com.ixlenia.athome.base.common.OneTimeTasks

/** Bookkeeping once the user allowed notifications. */
object PermissionCheckCoroutine {
    /**
     * Records, once, that notifications were allowed ("track_notification_allow", the flag the
     * main page reads before reporting it). Returns Unit as an object, for Function0 callers.
     */
    @JvmStatic
    fun markNotificationsEnabled(): Any {
        OneTimeTasks().runOnce("track_notification_allow") {}
        return Unit
    }
}
