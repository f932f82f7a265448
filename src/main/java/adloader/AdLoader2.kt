package adloader

import adsdk.OpenAdLoader
import adtype.AdFormat
import ads.mediation.AdUnit
import ads.mediation.MultiNetworkBannerLoader
import android.app.Activity
import android.view.ViewGroup
import callback.AdCallback
import model.AdInfo
import nativead.NativeAdContainer
import report.ReportCallback

/**
 * The app's ad slot for one ad unit key: loads through an OpenAdLoader, tells how much the best
 * loaded ad pays, and shows it for a scene (the app's unit id). With nothing loaded a show ends
 * at once as a failed ad, so the caller goes on.
 */
open class AdLoader2 @JvmOverloads constructor(unitKey: String, viewFormat: AdFormat? = null) {

    /** viewFormat: BANNER or NATIVE for a slot whose ads show inside the app's views. */
    val loader = OpenAdLoader(unitKey, viewFormat)

    /** The scene (app unit id) the next show is for; stamped on the best loaded ad. */
    fun setScene(scene: String) {
        loader.best()?.info?.scene = scene
    }

    /** Starts loading, unless a load of this unit is running; options are the caller's extras. */
    fun load(preload: Boolean, options: Any?) {
        loader.load(preload)
    }

    /** The best loaded ad that has not expired, or null. */
    fun loadedAd(): AdInfo? = loader.best()?.info

    fun cachedAd(): AdInfo? = loadedAd()

    /** Marks the best loaded ad as the one picked for placementId. */
    fun reportChosen(placementId: String) {
        loader.best()?.info?.scene = placementId
    }

    /** Shows the best ad full screen (interstitial or open ad). */
    fun show(activity: Activity, scene: String, format: AdFormat, listener: ReportCallback?): AdUnit? {
        showBest(activity, null, scene, format, listener)
        return null
    }

    /** Shows the best ad inside container (banner). */
    fun show(activity: Activity, container: ViewGroup, scene: String, format: AdFormat, listener: ReportCallback?): AdUnit? {
        showBest(activity, container, scene, format, listener)
        return null
    }

    /**
     * Shows the best ad as a native ad laid out in nativeAdView, placed in container. With none
     * loaded it asks for one; a fill goes to the callback's requestAd (the controller loads again).
     */
    fun load(
        activity: Activity,
        container: ViewGroup,
        nativeAdView: NativeAdContainer,
        placementId: String,
        format: AdFormat,
        callback: AdCallback,
    ): MultiNetworkBannerLoader? {
        // The shown ad's clicks and paid revenue go to the callback (the app's ad controller).
        val events = object : ReportCallback {
            override fun onAdClicked() = callback.onAdClicked()
            override fun onPaidEvent(value: Double, info: AdInfo) = callback.onPaidEvent(value, info)
        }
        if (showNative(activity, container, nativeAdView, placementId, format, events)) callback.showAd()
        else loader.load(true) { if (loader.best() != null) callback.requestAd() }
        return null
    }

    /** Puts the best ad into nativeAdView inside container; false when nothing is loaded. */
    @JvmOverloads
    fun showNative(activity: Activity, container: ViewGroup, nativeAdView: NativeAdContainer, placementId: String, format: AdFormat, listener: ReportCallback? = null): Boolean {
        val ad = loader.takeAd(listener) ?: return false
        (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
        container.removeAllViews()
        container.addView(nativeAdView)
        return showAd(ad, activity, nativeAdView, placementId, format)
    }

    private fun showBest(activity: Activity, container: ViewGroup?, scene: String, format: AdFormat, listener: ReportCallback?) {
        val ad = loader.takeAd(listener)
        if (ad == null) {
            listener?.onAdFailed()
            return
        }
        showAd(ad, activity, container, scene, format)
    }

    private fun showAd(ad: adsdk.OpenAd, activity: Activity, container: ViewGroup?, scene: String, format: AdFormat): Boolean {
        loader.cache.remove(ad)
        ad.info.scene = scene
        ad.info.format = format
        ad.container = container
        val handle = ad.handle
        if (handle == null) {
            ad.onShowFailed(model.AdErrorCode.ERROR_AD_SHOW_NULL.code, "ERROR_AD_SHOW_NULL")
            return false
        }
        ad.show(handle, activity)
        // A full-screen slot loads its next ad once this one is out.
        if (container == null) loader.load(true)
        return true
    }
}
