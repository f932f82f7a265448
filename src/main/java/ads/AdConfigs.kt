package ads

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * Told whether the app context took the new locale: if it did, the open activities are
 * recreated in it; if not, the app is relaunched so it starts in the new locale.
 */
class AdConfigs : Utils.Consumer<Boolean> {
    override fun accept(success: Boolean) {
        if (success) {
            ActivityUtils.getActivityList().forEach { it.recreate() }
        } else {
            AppUtils.relaunchApp()
        }
    }
}
