package permission

import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils

/** Whether the user allows this app's notifications. */
object NotificationChecker {
    @JvmStatic
    fun isEnabled(): Boolean = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
}
