package analytics

import analytics.tracking.AnalyticsSdk

/** Whether the analytics SDK is running (not stopped), so its reports may be sent. */
object AnalyticsLoggerHolder {
    @JvmStatic
    fun isEnabled(): Boolean = !AnalyticsSdk.stopped
}
