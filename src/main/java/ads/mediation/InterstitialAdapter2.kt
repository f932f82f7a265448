/*
 * Adapts a PAG interstitial ad to the AdAdapterBase load/show contract. load hands the unit id and
 * an optional AdInfo2 from param["ad_info"] to InterstitialLoadCallback, which stores the loaded
 * ad in interstitialAd. show then attaches a listener that forwards clicks, dismissals and the
 * first shown event to the base notify methods.
 */
package ads.mediation

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import kotlin.jvm.internal.Ref
import model.AdInfo2

/**
 * 插屏广告适配器2
 */
class InterstitialAdapter2(adCallback: Any?, adId: Int) :
    AdAdapterBase(adCallback, adId) {

    var interstitialAd: PAGInterstitialAd? = null
    var showPending = false

    override fun load(adId: String, param: HashMap<String, Any>) {
        // The AdInfo2 travels in a Ref holder so the load callback can attach a bid result to it.
        // A missing or wrongly typed entry yields null instead of failing the load.
        val adHolder = Ref.ObjectRef<AdInfo2?>()
        try {
            adHolder.element = param["ad_info"] as AdInfo2?
        } catch (e: Throwable) {
            adHolder.element = null
        }

        PAGInterstitialAd.loadAd(adId, PAGInterstitialRequest(), InterstitialLoadCallback(adId, this, adHolder))
    }

    override fun show(activity: Activity): Boolean {
        // A loaded ad is required; otherwise nothing is shown.
        if (interstitialAd == null) return false

        // showPending makes the shown report fire at most once per show call, even if the SDK
        // reports onAdShowed again.
        showPending = true
        // 设置广告交互监听器
        interstitialAd?.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
            override fun onAdClicked() {
                this@InterstitialAdapter2.notifyClicked()
            }

            override fun onAdDismissed() {
                this@InterstitialAdapter2.notifyClosed()
            }

            override fun onAdShowed() {
                if (showPending) {
                    showPending = false
                    this@InterstitialAdapter2.notifyShown()
                }
            }
        })
        interstitialAd?.show(activity)
        return true
    }

    /**
     * Reports non-empty even before a load finishes; it is show that checks interstitialAd.
     */
    override fun isEmpty(): Boolean = false

    override fun release() {
        interstitialAd = null
    }

    override fun onShown() {}
}
