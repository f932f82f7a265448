/*
 * Wraps a Google Mobile Ads AdView as a banner. load parses a revenue ratio and a banner type from
 * the args, resolves a Context, and hands the building and loading of the view to BannerLoadTask
 * on the main thread. The task and its listener write back into this object's public fields
 * (adView, adSourceId, referencePrice, pendingImpression), so those fields are state shared
 * between the two classes. show then moves the loaded view into a container, and destroy tears it
 * down on the main thread.
 */
package ads.mediation

import core.AdContext
import model.AdErrorCode
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdMobBanner(context: Any?, adType: Int) : AdBanner(context, adType) {

    @JvmField var adView: AdView? = null
    @JvmField var adSourceId = ""
    /**
     * Holds ratioText divided by 100, so "250" gives 2.5. It stays 0.0 when the arg is absent, and
     * the listener treats anything at or below 1e-9 as having no ratio.
     */
    @JvmField var revenueRatio = 0.0
    @JvmField var ratioText = ""
    @JvmField var bannerType = 0
    /**
     * Set by the listener when the SDK reports an impression before show has attached the view, so
     * that show can report it later.
     */
    @JvmField var pendingImpression = false
    @JvmField var referencePrice = 0.0
    @JvmField var attached = false

    override fun load(placement: String, isHidden: Boolean, args: HashMap<String, Any?>) {
        try {
            ratioText = args["TAjauUZY"]?.toString() ?: ""
            if (ratioText.isNotEmpty()) {
                revenueRatio = ratioText.toDouble() / 100.0
            }
            val typeVal = args["type_banner"]
            if (typeVal != null) {
                bannerType = (typeVal as Number).toInt()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val holder = Ref.ObjectRef<Context?>()
        holder.element = AdContext.currentContext()
        // Ask a second time when the first lookup gave nothing
        if (holder.element == null) {
            holder.element = AdContext.currentContext()
        }
        val context: Context? = holder.element
        if (context == null) {
            notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.code, "ERROR_LOAD_NULL")
            return
        }

        // The AdView is created and loaded on the main thread; holder is passed so the task can
        // read the window Context.
        GlobalScope.launch(Dispatchers.Main) {
            BannerLoadTask(placement, this@AdMobBanner, context, holder).invokeWith()
        }
    }

    override fun show(activity: Activity, container: ViewGroup): Boolean {
        attached = true
        val view = adView
        if (view != null) {
            // A View can have only one parent, and addView would throw if the view were still
            // attached to an earlier container.
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
            container.visibility = View.VISIBLE
            container.removeAllViews()
            container.addView(view)
            if (pendingImpression) {
                notifyImpression()
            }
            return true
        }
        return false
    }

    override fun destroy() {
        // Only the view teardown is posted to the main thread. attached and pendingImpression are
        // reset at once, before that block runs.
        GlobalScope.launch(Dispatchers.Main) {
            if (adView?.parent is ViewGroup) {
                (adView?.parent as ViewGroup).removeAllViews()
            }
            adView?.destroy()
            adView = null
        }
        attached = false
        pendingImpression = false
    }

    override fun isEmpty(): Boolean = adView == null
    override fun release() {}

    /** The app went to the background: the AdView stops its refreshes until resume. */
    override fun pause() {
        adView?.pause()
    }

    override fun resume() {
        adView?.resume()
    }
}
