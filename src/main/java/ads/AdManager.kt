package ads

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Handles ads shown on top of the app's own screens.
 */
class AdManager {

    /** Listener of the ads this manager handles. */
    interface Callback

    /**
     * Closes every ad screen that is open: the activities that are not the app's own, which ad
     * networks start to show full-screen ads.
     */
    fun closeAll() {
        val appPackage = AppUtils.getAppPackageName()
        ActivityUtils.getActivityList()
            .filter { !it.javaClass.name.startsWith(appPackage) && !it.isFinishing }
            .forEach { it.finish() }
    }

    companion object {
        private val INSTANCE by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = INSTANCE
    }
}
