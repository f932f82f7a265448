package com.ixlenia.athome.butt.home

import com.ixlenia.athome.butt.splash.NotificationSplashDialog

/** Checks MainActivity makes while it handles a new (notification) intent. */
object NewIntentCoroutine {
    /** True while the notification splash dialog is attached to the activity. */
    @JvmStatic
    fun run(activity: MainActivity): Boolean =
        activity.supportFragmentManager
            .findFragmentByTag(NotificationSplashDialog::class.java.simpleName) != null
}
