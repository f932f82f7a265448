package adsdk

import ads.mediation.AdReporter
import model.AdInfo

/** Ad show statistics of the mediation layer. */
object AdStats {
    /** Reports that the ad is about to be shown (the show_request event). */
    @JvmStatic
    fun record(info: AdInfo) = AdReporter.reportShowRequest(info)
}
