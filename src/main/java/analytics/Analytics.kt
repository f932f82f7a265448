package analytics

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's event log: each event goes to Firebase Analytics, and events named in the remote
 * config's tracked list go to AppsFlyer as well.
 */
object Analytics {
    /** Event names (from the remote config, see butt.updateModule.AppConfig) also sent to AppsFlyer. */
    @JvmStatic
    var trackedTiming: List<String> = emptyList()

    /**
     * Logs [event] with [params]: null for none, a String as the event's "value" parameter, or a
     * Map of named parameters.
     */
    @JvmStatic
    fun logEvent(event: String, params: Any?) {
        val context = Utils.getApp()
        val values: Map<String, Any?> = when (params) {
            null -> emptyMap()
            is Map<*, *> -> params.entries.associate { it.key.toString() to it.value }
            else -> mapOf("value" to params.toString())
        }
        val bundle = Bundle()
        for ((key, value) in values) {
            when (value) {
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                null -> {}
                else -> bundle.putString(key, value.toString())
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        if (event in trackedTiming) {
            AppsFlyerLib.getInstance().logEvent(context, event, values)
        }
    }

    @JvmStatic
    fun log(event: String, value: Any?) = logEvent(event, value)

    @JvmStatic
    fun track(event: String, value: Any?) = logEvent(event, value)

    @JvmStatic
    fun trackEvent(event: String, value: Any?) = logEvent(event, value)

    @JvmStatic
    fun logEventWithParams(event: String, params: Map<String, Any?>?) = logEvent(event, params)
}
