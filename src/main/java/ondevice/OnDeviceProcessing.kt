package ondevice

import android.content.pm.PackageManager
import com.facebook.FacebookSdk as SdkContext

/**
 * On-device event processing of the Facebook SDK: it needs the Facebook app, whose service
 * receives the events, to be installed on the device.
 */
object OnDeviceProcessing {
    private const val FACEBOOK_APP_PACKAGE = "com.facebook.katana"

    @JvmStatic
    fun isAvailable(): Boolean {
        val context = SdkContext.getApplicationContext() ?: return false
        return try {
            context.packageManager.getPackageInfo(FACEBOOK_APP_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
