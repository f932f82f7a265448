/*
 * Builds, sizes and loads the AdView for an AdMobBanner, then turns SDK callbacks into
 * notifications on that owner. invokeWith stores the new view in owner.adView before loading it,
 * because BannerListener and reportRevenue read the response info back through that field. On
 * load, the listener records fill statistics, picks a price from the banner's own ratio and a
 * remote group price, and maps the ad source id to a type code. Paid events go through
 * reportRevenue, which converts the AdValue and may record a second fill figure.
 */
package ads.mediation

import model.AdErrorCode
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.UUID
import kotlin.jvm.internal.Ref

class BannerLoadTask(
    private val adUnitId: String,
    private val owner: AdMobBanner,
    private val context: Context,
    private val holder: Ref.ObjectRef<Context?>
) {
    private class BannerListener(
        private val owner: AdMobBanner,
        private val adUnitId: String,
    ) : AdListener() {
        /**
         * Makes sure a click and the open that follows it produce only one click notification.
         * onAdClicked notifies and sets the flag, and onAdOpened notifies only when no click came
         * first, then clears the flag.
         */
        private var clicked = false
        override fun onAdImpression() {
            super.onAdImpression()
            clicked = false
            if (owner.attached) {
                owner.notifyImpression()
            } else {
                owner.pendingImpression = true
            }
        }
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            // Fill and fail statistics are kept only for banners that carry a positive ratio.
            if (owner.revenueRatio > 1.0E-9) {
                PersistentStatsCache.recordFailed(adUnitId, owner.revenueRatio)
            }
            owner.notifyLoadFailed(error.code, error.message)
        }
        override fun onAdLoaded() {
            super.onAdLoaded()
            owner.adSourceId = owner.adView?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
            val groupPrice = RemoteValueCache.getValue(adUnitId)
            // With a ratio, the higher of the ratio and groupPrice is reported: ratio 2.5 with
            // group 1.8 reports 2.5, and with group 3.0 it reports 3.0. Without a ratio,
            // groupPrice is reported only if it is positive; otherwise no price is sent.
            when {
                owner.revenueRatio > 1.0E-9 -> {
                    PersistentStatsCache.recordFilled(adUnitId, owner.revenueRatio)
                    owner.referencePrice = PriceUtil.roundPriceBucket(owner.revenueRatio)
                    if (owner.revenueRatio > groupPrice) owner.notifyPrice(owner.revenueRatio)
                    else owner.notifyPrice(groupPrice)
                }
                groupPrice > 1.0E-9 -> {
                    owner.notifyPrice(groupPrice)
                }
            }
            // Known ad source ids get their own code, any other source 4
            val type = when(owner.adSourceId) {
                "3525379893916449117" -> 0x6
                "11198165126854996598" -> 0xb
                "1063618907739174004", "1328079684332308356" -> 0x9
                else -> 0x4
            }
            owner.onAdVideoProgress(type)
            owner.notifyLoaded()
        }
        override fun onAdClicked() {
            super.onAdClicked()
            clicked = true
            owner.notifyClicked()
        }
        override fun onAdOpened() {
            super.onAdOpened()
            if (!clicked) {
                owner.notifyClicked()
            }
            clicked = false
        }
        override fun onAdClosed() {
            super.onAdClosed()
            clicked = false
            owner.notifyClosed()
        }
    }

    suspend fun invokeWith() {
        try {
            // Cleared so that an impression arriving before the next show is held as pending
            // rather than reported.
            owner.attached = false
            owner.adView = AdView(context)
            // Width in dp taken off the screen width for this ad unit
            var marginDp = 0
            // A placement with no entry leaves the margin at 0 dp.
            val marginValue = AdGlobals.adsByPlacement[adUnitId] as Int?
            if (marginValue != null) marginDp = marginValue

            owner.adView?.let { view ->
                val windowContext = holder.element!!
                val wm = windowContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(metrics)
                // For example, 1080 px at density 2.75 gives 392 dp; with a 16 dp margin, the
                // adaptive banner is requested at 376 dp.
                val widthDp = (metrics.widthPixels / metrics.density).toInt()
                view.setAdSize(
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        windowContext,
                        widthDp - marginDp
                    )
                )
            }

            owner.adView?.adUnitId = adUnitId
            owner.adView?.adListener = BannerListener(owner, adUnitId)

            owner.adView?.setOnPaidEventListener { adValue -> reportRevenue(owner, adUnitId, adValue) }

            val ratio = owner.ratioText
            val type = owner.bannerType
            val extras = Bundle()
                // Type 1 asks for a collapsible banner at the bottom and 2 at the top. Any other
                // non-zero type still gets a fresh request id but no "collapsible" key.
                if (type != 0) {
                    when(type) {
                        1 -> extras.putString("collapsible", "bottom")
                        2 -> extras.putString("collapsible", "top")
                    }
                    extras.putString("collapsible_request_id", UUID.randomUUID().toString())
                }

                // The raw ratio text is sent as is, not the value divided by 100.
                if (ratio.isNotEmpty()) extras.putString("rusd", ratio)

                val request = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
                owner.adView?.loadAd(request)
            } catch(e: Throwable) {
                owner.notifyLoadFailed(AdErrorCode.ERROR_LOAD_EXCEPTION.code, "ERROR_LOAD_EXCEPTION")
            }
    }
    companion object {
        fun reportRevenue(
            owner: AdMobBanner,
            adUnitId: String,
            adValue: AdValue,
        ) {
            // A paid event may come before onAdLoaded has filled adSourceId, so the id is read
            // from the response here as well.
            if (owner.adSourceId.isEmpty()) {
                owner.adSourceId = owner.adView?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
            }
            val converted = PriceUtil.fromAdValue(adValue, owner.adSourceId)
            // When the bucket of the paid value differs from the bucket stored at load time, the
            // paid value is recorded separately. This happens only for banners with a ratio.
            if (owner.revenueRatio > 1.0E-9 &&
                PriceUtil.roundPriceBucket(converted.value) != owner.referencePrice
            ) {
                PersistentStatsCache.recordFilledAlt(adUnitId, converted.value)
            }
            owner.onAdRevenue(converted)
        }
    }
}
