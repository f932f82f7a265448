package app.dispatch2

import android.content.Context
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager

/**
 * A Facebook SDK step run on the SDK's executor, picked by [kind]. Kind 11 (ActionRunnable's
 * opcode 9) sends the app install event for the application id [argument] through on-device
 * processing, with the context [target].
 */
class ConfigRefresher(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            11 -> OnDeviceProcessingManager.sendInstallEvent(argument as String, target as Context)
        }
    }
}
