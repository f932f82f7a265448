package analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.Utils

/**
 * Conversion events for the attribution (AppsFlyer) side, e.g. "custom_24h_start_quiz". An event
 * logged with once = true is sent at most once per install.
 */
class EventLogger {
    fun logEvent(event: String, once: Boolean) = logEvent(event, once, null)

    fun logEvent(event: String, once: Boolean, params: Map<String, Any?>?) {
        val context = Utils.getApp()
        val sent = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (once && sent.getBoolean(event, false)) {
            return
        }
        AppsFlyerLib.getInstance().logEvent(context, event, params ?: emptyMap())
        if (once) {
            sent.edit().putBoolean(event, true).apply()
        }
    }

    private companion object {
        const val PREFS = "conversion_events_sent"
    }
}
