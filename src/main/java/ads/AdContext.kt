package ads

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.Utils

/**
 * The app's ad switches (premium, ads on or off) and its AppsFlyer funnel events such as
 * "custom_24h_finish_exercise".
 */
class AdContext {

    /**
     * Logs an AppsFlyer event. With once set, an event name that was logged before is not logged
     * again (remembered in prefs), as for the revenue-threshold events.
     */
    fun trackEvent(name: String, once: Boolean, params: Map<String, Any>? = null) {
        val app = Utils.getApp()
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (once && prefs.getBoolean(name, false)) return
        AppsFlyerLib.getInstance().logEvent(app, name, params ?: HashMap())
        if (once) prefs.edit().putBoolean(name, true).apply()
    }

    fun showAd(name: String, once: Boolean) = trackEvent(name, once)

    companion object {
        private const val PREFS = "ad_context_events"

        /** Set only by a real purchase; until then the user is not premium. */
        @JvmStatic
        var premium = false

        @JvmStatic
        fun isPremium(): Boolean = premium

        /** Ads run for every user who has not paid them away. */
        @JvmStatic
        fun isAdEnabled(): Boolean = !isPremium()

        @JvmStatic
        fun isAdBlocked(): Boolean = !isAdEnabled()
    }
}
