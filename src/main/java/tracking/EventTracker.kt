package tracking

import analytics.Analytics
import analytics.EventLogger

/**
 * Event logging under the names the notification, quiz and training screens use: the static
 * forms go to [Analytics], the instance form with a once-flag to the conversion [EventLogger].
 */
class EventTracker {
    fun track(eventName: String, once: Boolean, params: Map<String, Any?>?) =
        EventLogger().logEvent(eventName, once, params)

    companion object {
        @JvmStatic
        fun track(eventName: String, tag: String?) = Analytics.logEvent(eventName, tag)

        @JvmStatic
        fun logEvent(eventName: String, value: String?) = Analytics.logEvent(eventName, value)

        @JvmStatic
        fun trackEvent(eventName: String, value: String?) = Analytics.logEvent(eventName, value)
    }
}
