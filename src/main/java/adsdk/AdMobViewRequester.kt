package adsdk

import adtype.AdFormat
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import model.AdInfo
import model.AdInfo2
import nativead.NativeAdContainer

/**
 * Loads the app's banner and native slots (OpenAdLoader.viewFormat) as AdMob (network 4) view
 * ads: a banner slot's unit key as an AdView, a native slot's as a NativeAd. A fill is cached on
 * the slot; its show puts the banner into the slot's container, or the native ad's headline, body
 * and call to action into the views the app's native layout registered (NativeAdContainer), and
 * tells the slot's listener (shown, paid).
 */
object AdMobViewRequester : OpenAdLoader.Requester {
    private const val NETWORK_ADMOB = 4

    override fun request(loader: OpenAdLoader, preload: Boolean) {
        val key = loader.unitKey
        val context = core.AdContext.getContext()
        if (key.isEmpty() || context == null) {
            loader.onLoadFinished()
            return
        }
        Handler(Looper.getMainLooper()).post {
            if (loader.viewFormat == AdFormat.BANNER) {
                val view = AdView(context)
                view.setAdUnitId(key)
                view.setAdSize(AdSize.BANNER)
                val ad = ViewAd(key, loader.viewFormat)
                view.setOnPaidEventListener { ad.paid(it.valueMicros) }
                view.setAdListener(object : AdListener() {
                    override fun onAdLoaded() = filled(loader, ad, view)
                    override fun onAdFailedToLoad(error: LoadAdError) = loader.onLoadFinished()
                    override fun onAdClicked() { ad.listener?.onAdClicked() }
                })
                view.loadAd(AdRequest.Builder().build())
            } else {
                val ad = ViewAd(key, AdFormat.NATIVE)
                com.google.android.gms.ads.AdLoader.Builder(context, key)
                    .forNativeAd { native ->
                        native.setOnPaidEventListener { ad.paid(it.valueMicros) }
                        filled(loader, ad, native)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) = loader.onLoadFinished()
                        override fun onAdClicked() { ad.listener?.onAdClicked() }
                    })
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }
        }
    }

    private fun filled(loader: OpenAdLoader, ad: ViewAd, handle: Any) {
        ad.handle = handle
        loader.onAdLoaded(ad)
        loader.onLoadFinished()
    }

    /** A filled AdMob banner (handle AdView) or native ad (handle NativeAd) held by a slot. */
    class ViewAd(key: String, format: AdFormat) : OpenAd(
        AdInfo2(key, 0L, key, 0.0, NETWORK_ADMOB, format.code, false),
        AdInfo(key, 0L, key, 0.0, NETWORK_ADMOB, format.code),
    ) {
        /** The paid value in micros of USD per impression, reported per mille. */
        fun paid(micros: Long) {
            val revenue = micros / 1000.0
            info.price = revenue
            listener?.submit(revenue, info)
        }

        override fun show(handle: Any, activity: Activity) {
            val root = container
            when {
                root == null -> onShowFailed(model.AdErrorCode.ERROR_AD_SHOW_NULL.code, "ERROR_AD_SHOW_NULL")
                handle is AdView -> {
                    (handle.parent as? ViewGroup)?.removeView(handle)
                    root.addView(handle)
                    listener?.report()
                }
                handle is NativeAd && root is NativeAdContainer -> {
                    (root.titleView as? TextView)?.text = handle.headline
                    (root.descView as? TextView)?.text = handle.body
                    (root.callToActionView as? TextView)?.text = handle.callToAction
                    listener?.report()
                }
                else -> onShowFailed(model.AdErrorCode.ERROR_AD_SHOW_NULL.code, "ERROR_AD_SHOW_NULL")
            }
        }
    }
}
