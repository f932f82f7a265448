package analytics

import analytics.tracking.AnalyticsSdk

/**
 * Whether the analytics SDK is running, so its reports may be sent: configured (configure() gave
 * it its context and store) and not stopped.
 */
object AnalyticsLoggerHolder {
    @JvmStatic
    fun isEnabled(): Boolean = AnalyticsSdk.instance.context != null && !AnalyticsSdk.stopped
}
