package adsdk

import ads.mediation.AdState
import android.app.Activity
import android.view.ViewGroup
import model.AdInfo
import model.AdInfo2
import report.ReportCallback

/**
 * One filled ad held by an OpenAdLoader until it is shown. The network adapter that filled it
 * supplies handle (its own ad object) and show.
 */
abstract class OpenAd(
    /** The waterfall entry it was loaded for. */
    val unit: AdInfo2,
    val info: AdInfo,
) {
    var state: AdState = AdState.OM_SUCCESS
    var handle: Any? = null
    var listener: ReportCallback? = null

    /** For banner and native ads: the view the ad is shown in. */
    var container: ViewGroup? = null

    /** When the fill arrived; an ad is good for ttl ms after that. */
    val loadedAt: Long = System.currentTimeMillis()
    var ttl: Long = 3000000L

    fun isExpired(): Boolean = System.currentTimeMillis() - loadedAt >= ttl

    abstract fun show(handle: Any, activity: Activity)

    /** A show that could not happen: the listener hears it as a failed ad. */
    fun onShowFailed(code: Int, message: String) {
        state = AdState.OM_FAILED
        listener?.onAdFailed()
    }
}
