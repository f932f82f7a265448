/*
 * Continues an ad unit's load after its SDK initialisation reports back. On success it marks the
 * unit pending and fails it with ERROR_NO_NETWORK when no active network is available. Otherwise
 * it builds a request report from the bid name and base price, hands it to fillReport, and
 * restarts the load timeout if the unit is still pending. On error it stops the timer, marks the
 * unit failed and reports to its group tracker.
 */
package ads.mediation

import android.net.ConnectivityManager
import core.AdContext
import java.util.Timer
import model.AdErrorCode

class SdkInitListener(val session: AdUnit) : InitCallback {

    override fun onInitSuccess() {
        session.state = AdState.OM_PENDING
        val context = AdContext.getAppContext()
        val available = if (context != null) {
            try {
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                manager.activeNetworkInfo?.isAvailable ?: false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
        if (!available) {
            session.onLoadFailed(AdErrorCode.ERROR_NO_NETWORK.code, "ERROR_NO_NETWORK")
            return
        }
        session.requestTime = System.currentTimeMillis()
        val report = hashMapOf<String, Any>("MlHLVNUR" to "", "TAjauUZY" to "")
        report["O0hIsuXc"] = ""
        session.params.bid?.name?.let { report["MlHLVNUR"] = it }
        if (session.basePrice > 0.0) {
            // The base price is scaled by 100 and rounded up, so 1.234 becomes "124", while the
            // unscaled value is kept as text.
            report["TAjauUZY"] = Math.ceil(session.basePrice * 100).toInt().toString()
            report["O0hIsuXc"] = session.basePrice.toString()
        }
        if (session.params.networkId == 6) report["ad_info"] = session.params
        session.fillReport(report)
        if (session.state == AdState.OM_PENDING) {
            // Restart the load timeout while the request is still pending.
            session.loadTimer?.cancel()
            session.loadTimer = null
            val timer = Timer()
            session.loadTimer = timer
            timer.schedule(LoadTimeoutTask(session), session.loadTimeout)
        }
    }

    override fun onError(msg: String?) {
        val code = AdErrorCode.ERROR_LOAD_PLATFORM.code
        session.loadTimer?.cancel()
        session.loadTimer = null
        session.state = AdState.OM_FAILED
        session.group.onAdFinished(session, session.info, code, msg)
    }
}
