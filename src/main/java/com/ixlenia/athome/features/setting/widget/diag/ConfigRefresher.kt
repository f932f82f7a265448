package com.ixlenia.athome.features.setting.widget.diag

import androidx.fragment.app.FragmentActivity
import app.common.AppHelpers

/** Entry points that open the setting dialogs from elsewhere in the app. */
class ConfigRefresher {

    /** Opens the rate dialog. */
    object RateCenterClickCoroutine {
        /** Adds a RateCenterDialog to [activity] unless one is already attached. */
        @JvmStatic
        fun show(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            if (manager.findFragmentByTag(RateCenterDialog::class.java.simpleName) != null) return
            // A callback left by an earlier dialog must not run when this one closes.
            RateCenterDialog.dismissCallback = null
            AppHelpers.addFragmentSafely(RateCenterDialog(), manager)
        }
    }
}
