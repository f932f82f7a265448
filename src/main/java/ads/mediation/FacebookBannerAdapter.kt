/*
 * Loads and shows a Facebook banner in one of two forms. With useBid, a NativeBannerAd is loaded
 * with the bid payload from args and rendered on show as a 50-high native banner; otherwise a
 * standard 50-high AdView is loaded. The standard view reports its events through AdListenerImpl,
 * and the native ad reports through NativeAdEventListener. destroy tears down both objects.
 */
package ads.mediation

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import core.AdContext
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.facebook.ads.NativeAdViewAttributes
import model.AdErrorCode

class FacebookBannerAdapter(target: Any, callback: Int) : AdBanner(target, callback) {

    var bannerView: AdView? = null
    var nativeBannerAd: NativeBannerAd? = null

    override fun load(placementId: String, useBid: Boolean, args: HashMap<String, Any?>) {
        val context: Context? = AdContext.getAppContext()
        if (useBid) {
            val bidPayload = args["MlHLVNUR"].toString()
            // When the app context is null, no ad is created and no callback fires on this path.
            if (context != null) {
                val nativeAd = NativeBannerAd(context, placementId)
                nativeBannerAd = nativeAd
                val listener = NativeAdEventListener(placementId, this)
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withBid(bidPayload).withAdListener(listener).build())
            }
        } else {
            val size = AdSize.BANNER_HEIGHT_50
            val view = AdView(context, placementId, size)
            bannerView = view
            // Any exception thrown while building or starting the request is reported as
            // ERROR_LOAD_EXCEPTION instead of escaping load.
            try {
                view.loadAd(view.buildLoadAdConfig().withBid(args["MlHLVNUR"].toString()).withAdListener(AdListenerImpl()).build())
            } catch (e: Throwable) {
                notifyLoadFailed(AdErrorCode.ERROR_LOAD_EXCEPTION.code, "ERROR_LOAD_EXCEPTION")
            }
        }
    }

    /**
     * An ad object counts as present as soon as it is created, even before it has loaded.
     */
    override fun isEmpty(): Boolean = bannerView == null && nativeBannerAd == null

    override fun destroy() {
        bannerView?.destroy()
        bannerView = null
        nativeBannerAd?.unregisterView()
        nativeBannerAd?.destroy()
        nativeBannerAd = null
    }

    override fun release() {}

    override fun show(activity: Activity, container: ViewGroup): Boolean {
        val adView = bannerView
        // The standard view takes precedence and is detached from any earlier parent first,
        // because Android rejects adding a view that already has a parent.
        if (adView != null) {
            if (adView.parent is ViewGroup) {
                (adView.parent as ViewGroup).removeView(bannerView)
            }
            container.visibility = View.VISIBLE
            container.removeAllViews()
            container.addView(bannerView)
            return true
        }
        val ad = nativeBannerAd
        // The native ad is rendered only after it has finished loading; otherwise show returns
        // false.
        if (ad != null && ad.isAdLoaded) {
            val attrs = NativeAdViewAttributes(AdContext.getAppContext())
                .setBackgroundColor(-1)
                .setTitleTextColor(-11643291)
                .setDescriptionTextColor(-7301988)
                .setButtonBorderColor(-12549889)
                .setButtonTextColor(-1)
                .setButtonColor(-12549889)
            val adView2 = NativeBannerAdView.render(activity, nativeBannerAd!!, NativeBannerAdView.Type.HEIGHT_50, attrs)
            container.removeAllViews()
            container.addView(adView2)
            return true
        }
        return false
    }

    /**
     * Forwards the standard AdView events to the base-class notifications, passing the SDK's error
     * code and message unchanged.
     */
    inner class AdListenerImpl : AdListener {
        override fun onAdClicked(ad: Ad) = notifyClicked()

        override fun onAdLoaded(ad: Ad) = notifyLoaded()

        override fun onError(ad: Ad, error: AdError) {
            val code = error.errorCode
            val message = error.errorMessage
            notifyLoadFailed(code, message)
        }

        override fun onLoggingImpression(ad: Ad) = notifyShown()
    }
}
