/*
 * Loads and shows a Pangle app-open ad. loadAd puts the optional AdInfo2 from args into a shared
 * reference and starts a request with a timeout of 25000, and PangleAppOpenLoadListener stores the
 * loaded ad back into this adapter. show attaches click, dismiss and show callbacks before
 * displaying, and it returns false while no ad is stored.
 */
package ads.mediation

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import kotlin.jvm.internal.Ref
import model.AdInfo2

class PangleAppOpenAdapter(target: Any, callback: Int) : BannerAdapter2(target, callback) {

    var ad: PAGAppOpenAd? = null

    override fun release() {
        ad = null
    }

    override fun loadAd(placementId: String, args: HashMap<String, Any?>) {
        val adRef = Ref.ObjectRef<AdInfo2?>()
        try {
            // A value of the wrong type is ignored, which leaves the reference null.
            adRef.element = args["ad_info"] as AdInfo2?
        } catch (e: Throwable) {
        }
        val request = PAGAppOpenRequest()
        request.timeout = 25000
        PAGAppOpenAd.loadAd(placementId, request, PangleAppOpenLoadListener(placementId, this, adRef))
    }

    override fun isEmpty(): Boolean = false

    override fun show(activity: Activity): Boolean {
        val current = ad ?: return false
        current.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
            override fun onAdClicked() = notifyClicked()
            override fun onAdDismissed() = notifyClosed()
            override fun onAdShowed() = notifyShown()
        })
        current.show(activity)
        return true
    }

    override fun pause() {}
}
