/*
 * Tracks the ads still outstanding in one mediation load: as each unit finishes, its result goes
 * to the main thread, it leaves the shared list, and the owner loads the next ad or ends loading.
 */
package ads.mediation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.AdInfo
import model.AdInfo2

class AdLoadTracker(
    val owner: AdFactoryBase,
    val adList: List<AdInfo2>,
) {
    var pending = false

    fun onAdFinished(session: AdUnit, adInfo: AdInfo, code: Int, msg: String?) {
        try {
            GlobalScope.launch(Dispatchers.Main) { owner.onAdResult(adInfo, code, msg ?: "") }
            session.params.bid?.callback?.onResult(session.info, null, BidContext.INTERNAL)
            // Removal and the emptiness check share one lock, so two units finishing together
            // cannot both miss the last removal.
            val empty = synchronized(adList) {
                (adList as MutableCollection<AdInfo2>).remove(session.params)
                adList.isEmpty()
            }
            if (empty) owner.finishLoading() else owner.loadNext(adList)
            owner.stateListener.notifyChanged()
        } catch (t: Throwable) {
            t.printStackTrace()
            owner.finishLoading()
        }
        if (session.params.networkId == 26) owner.onMediationLoadFinished()
    }
}
