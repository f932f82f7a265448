package nativead

import adloader.AdLoader2
import adtype.AdFormat
import android.app.Activity
import android.view.ViewGroup
import com.ixlenia.athome.myads.nativeui.style.NativeSplashContainerView

/**
 * Shows the splash native ad: the loaded ad goes into adView, which is placed in adParent inside
 * the splash container. When there is no ad to show, the listener hears onAdFail at once.
 */
class NativeAdHolder {

    /** Told how the splash native ad ends. */
    interface Listener {
        fun onAdSuccess()

        fun onAdFail()
    }

    var containerView: NativeSplashContainerView? = null
    var activity: Activity? = null
    var adParent: ViewGroup? = null
    var adLoader: AdLoader2? = null
    var listener: Listener? = null
    var adView: NativeAdContainer? = null

    fun show(placementId: String) {
        val act = activity
        val parent = adParent
        val view = adView
        val loader = adLoader
        val shown = act != null && parent != null && view != null && loader != null &&
            loader.showNative(act, parent, view, placementId, AdFormat.NATIVE)
        if (!shown) listener?.onAdFail()
    }
}
