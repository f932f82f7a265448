package com.ixlenia.athome.myads.mgr

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Java entry to MyAdController's banner, under the name the landing code uses. */
class AdsManager {
    companion object {
        @JvmStatic
        fun getInstance(): MyAdController = MyAdController.getInstance()

        /** Shows banner unit [unitId] in [container]; [root] is shown or hidden with it. */
        @JvmStatic
        fun showBanner(unitId: Int, container: ViewGroup, activity: Activity, root: View?) =
            MyAdController.showBanner(unitId, container, activity, root)
    }
}
