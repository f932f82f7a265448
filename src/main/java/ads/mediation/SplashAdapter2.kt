/*
 * Drives an AnyThink ATSplashAd for one placement. loadAd creates the ad and its listeners once,
 * then reloads it on each call. show puts the ad either into a new FrameLayout added under the
 * activity's content root or into a view named by an intent extra. evictCachedAd removes this
 * placement from the loadedIds of the adapter returned by AdConfigs.adapterFor(26); it runs on
 * show and pause and whenever the ad is found not ready. SplashStatusListener writes the bid price
 * into this class.
 */
package ads.mediation

import config.AdConfigs
import core.AdContext
import model.AdErrorCode
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.splashad.api.ATSplashAd

class SplashAdapter2(context: Any?, adType: Int) : BannerAdapter2(context, adType) {

    @JvmField var splashAd: ATSplashAd? = null
    @JvmField var placementId = ""
    @JvmField var container: ViewGroup? = null
    @JvmField var price = 0.0

    override fun loadAd(adUnitId: String, params: HashMap<String, Any?>) {
        placementId = adUnitId
        val context = AdContext.currentContext() ?: run {
            onAdFailed(
                AdErrorCode.ERROR_LOAD_NULL.code,
                "ERROR_LOAD_NULL"
            )
            return
        }

        if (splashAd == null) {
            // 20000 is passed as the ATSplashAd fetch timeout.
            splashAd = ATSplashAd(context, adUnitId, SplashListener(this, adUnitId), 20000)
            splashAd?.setAdSourceStatusListener(SplashStatusListener(this, adUnitId))
            if (splashAd?.isAdReady == false) evictCachedAd()
        } else if (splashAd?.isAdReady == false) {
            evictCachedAd()
        }

        // loadAd returns Unit, so this failure is reported only when splashAd is null.
        splashAd?.loadAd() ?: onAdFailed(
            AdErrorCode.ERROR_LOAD_NULL.code,
            "ERROR_LOAD_NULL"
        )
    }

    override fun show(activity: Activity): Boolean {
        DelegatingAdListener.clearPrice(this)
        evictCachedAd()
        if (splashAd?.isAdReady != true) return false

        // The extra holds the name of a view id resource. When it is absent or empty, a new
        // container is built instead.
        val containerId = activity.intent?.getStringExtra("B3ZuRjZZq") ?: ""
        if (TextUtils.isEmpty(containerId)) {
            container = FrameLayout(activity.applicationContext)
            try {
                val content = (activity.findViewById<View>(android.R.id.content) ?: return false) as ViewGroup
                if (content.childCount <= 0) return false
                val child = content.getChildAt(0)
                val parent = if (child is ViewGroup) child else null ?: return false
                container?.visibility = View.VISIBLE
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                parent.addView(container, ViewGroup.LayoutParams(-1, -2))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            splashAd?.show(activity, container)
        } else {
            // getIdentifier returns 0 when no id with that name exists, and show then returns
            // false.
            val resId = activity.resources.getIdentifier(containerId, "id", activity.packageName)
            if (resId <= 0) return false
            container = activity.findViewById<View>(resId) as? ViewGroup
            container?.visibility = View.VISIBLE
            splashAd?.show(activity, container)
        }
        return true
    }

    override fun release() {
        container?.visibility = View.GONE
        // Detaching the listener and dropping the ad means the next loadAd builds a fresh
        // ATSplashAd.
        splashAd?.setAdListener(null)
        splashAd = null
    }

    override fun isEmpty(): Boolean {
        // Reports empty whenever no ready ad exists, including when splashAd is null.
        if (splashAd?.isAdReady == false) evictCachedAd()
        return splashAd?.isAdReady != true
    }

    override fun pause() {
        DelegatingAdListener.clearPrice(this)
        evictCachedAd()
    }

    fun evictCachedAd() {
        val adapter = AdConfigs.adapterFor(26) as? AnyThinkAdapter
        adapter?.loadedIds?.remove(placementId)
    }
}
