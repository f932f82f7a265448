/*
 * Runs the splash ad flow: it preloads up to three slots (open, interstitial, native), waits while
 * reporting a progress fraction, picks the loaded ad with the highest revenue, and later shows
 * that ad in the splash screen. runSplashFlow must finish before showSplash, because it sets
 * splashType, which showSplash reads to choose the branch. One lazily created instance is shared.
 * The listener, pause flag and timeout job are fields that are reset at the start of each flow.
 * Lifecycle callbacks set the pause flag and cancel the timeout job.
 */
package com.ixlenia.athome.myads.mgr

import androidx.appcompat.app.AppCompatActivity as AdCallbacks
import config.AdConfigs as AdSlotConfig
import model.AdErrorCode as AdError
import adtype.AdFormat
import adsdk.AdStats
import ads.mediation.AdState as LoadResult
import adsdk.LoadState
import adsdk.OpenAd
import adsdk.OpenAdLoader
import adloader.AdLoader2
import adslot.AdSlotInterstitial
import adslot.AdSlotRewarded
import nativead.NativeAdContainer
import analytics.Analytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleSplashFullBinding
import com.ixlenia.athome.myads.event.AdEventListener
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import com.ixlenia.athome.myads.event.AdStateListener
import com.ixlenia.athome.myads.nativeui.style.NativeSplashContainerView
import common.AppScope
import common.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nativead.NativeAdHolder
import network.ConnectivityChecker
import com.ixlenia.athome.myads.mgr.OnceAdListener as ShowGuard
import com.ixlenia.athome.myads.mgr.SplashAdListener2 as OpenShowListener
import splash.SplashType
import analytics.tracking.AdEvents
import common.ContextResolver
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implements DefaultLifecycleObserver so that a pause sets isPaused, which makes shouldAbort true
 * and ends any running wait loop at its next check.
 */
class SplashAdController : DefaultLifecycleObserver {

    var nativeLoader: AdLoader2? = null
    var openLoader: AdSlotRewarded? = null
    var interstitialLoader: AdSlotInterstitial? = null
    val placementId = "1001"
    val loadTimeoutMs = 6000L
    /**
     * Set at the start of runSplashFlow and cleared at each exit, so a finished flow makes no
     * further calls to it.
     */
    var progressListener: AdStateListener? = null
    /**
     * Set to true by onPause and cleared only by runSplashFlow, so a pause during a flow aborts
     * that flow and any showSplash until the next flow starts.
     */
    var isPaused = false
    @Volatile
    var isLoading = false
    /**
     * Holds the show-timeout coroutine from showSplash. It is cancelled before a new one is
     * launched and again in onDestroy.
     */
    var job: Job? = null
    var splashType = SplashType.SPLASH_NONE
    /**
     * Denominator for the reported fraction. The warmup loop counts up to progressTarget and the
     * load loop counts up to this value, in steps of 100 per 100 ms.
     */
    var maxProgress = 7000
    val progressTarget = 1000
    init {
        // Runs once per constructed controller. Through getInstance this happens when LOCK is
        // first read.
        GoogleInitializer.initialize()
    }

    companion object {
        @JvmField
        var lastVisible = false
        @JvmField
        val listeners = ArrayList<(Boolean) -> Unit>()
        @JvmField
        var enabled = true

        /** The one controller (the splash activity's and the notification splash's). */
        val LOCK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SplashAdController() }

        @JvmStatic
        fun getInstance(): SplashAdController = LOCK

        /** Whether a splash screen shows: [Notifier.notifyVisible]. */
        @JvmStatic
        fun setVisible(visible: Boolean) = Notifier.notifyVisible(visible)
    }
    object Notifier {
        @JvmStatic
        fun notifyVisible(visible: Boolean) {
            // Duplicate calls with the same value are dropped. While disabled, nothing is stored,
            // so the first call after re-enabling is compared with the older value.
            if (lastVisible == visible || !enabled) return
            lastVisible = visible
            listeners.forEach { listener ->
                listener(visible)
            }
        }
    }
    /**
     * True when the activity cannot be used, is finishing, or the controller is paused. Both wait
     * loops and showSplash check it before going on.
     */
    fun shouldAbort(activity: AdCallbacks): Boolean {
        return !ContextResolver.isUsable(activity)
                || isPaused || activity.isFinishing
    }

    /**
     * Suspends for about 1.1 s of warmup, then for up to about 6 s while the slots load. It
     * records the winning format in splashType and always ends by reporting 1.0 and calling
     * onLoadingChanged.
     */
    suspend fun runSplashFlow(
        listener: AdStateListener,
        activity: AdCallbacks,
        scope: LifecycleCoroutineScope
    ) {

        val openAdEnable = AdUnitRegistry.isEnabled(1001)
        val interAdEnable = AdUnitRegistry.isEnabled(1002)
        val nativeAdEnable = AdUnitRegistry.isEnabled(1003)
        if (openAdEnable) {
            openLoader = AdUnitRegistry2.openAdSlot
            openLoader?.load(false, AdSlotConfig())
        }
        if (interAdEnable) {
            // Unit 1002's external_unit decides the interstitial slot: a match with the fallback
            // key picks the backup slot, and any other value picks the interstitial slot.
            val type = AdUnitRegistry.adUnitResp?.units?.find { it.unit_id == 1002 }?.external_unit ?: ""
            interstitialLoader = when {
                type == AdUnitRegistry2.secondaryAdKey -> AdUnitRegistry2.interstitialAdSlot
                type == AdUnitRegistry2.fallbackAdKey -> AdUnitRegistry2.backupAdSlot
                else -> AdUnitRegistry2.interstitialAdSlot
            }
            interstitialLoader?.load(false, AdSlotConfig())
        }

        if (nativeAdEnable) {
            nativeLoader = AdUnitRegistry2.splashAdSlot
            nativeLoader?.load(false, AdSlotConfig())
        }

        progressListener = listener
        splashType = SplashType.SPLASH_NONE
        isPaused = false
        isLoading = false
        job?.cancel()
        job = null
        // With every slot disabled, maxProgress equals progressTarget, so the load loop is skipped
        // and the flow ends after warmup with SPLASH_NONE.
        maxProgress = if (!nativeAdEnable && !openAdEnable && !interAdEnable) 1000 else 7000

        scope.launch(Dispatchers.Main) {
            LoadSplashObserverAction(activity, this@SplashAdController)
        }

        // Atomic counters are incremented in finally blocks, so a cancelled delay still moves the
        // count forward.
        val warmupProgress = AtomicInteger(0)
        val loadProgress = AtomicInteger(progressTarget)
        try {
            var warmup = warmupProgress.get()
            // The check uses the value read before the increment, so the loop runs 11 times: it
            // reports 0/7000 up to 1000/7000 and takes about 1.1 s.
            while (warmup < progressTarget && !shouldAbort(activity)) {
                warmup = warmupProgress.get()
                progressListener?.onRevenueUpdated(warmup.toDouble() / maxProgress)
                try {
                    delay(100)
                } catch (e: Exception) {
                    // an interrupted wait still advances the progress
                } finally {
                    warmupProgress.addAndGet(100)
                }
            }
            var loaded = loadProgress.get()
            // The load wait also stops as soon as connectivity is lost. The next check then takes
            // the early-return path.
            while (loaded < maxProgress && !shouldAbort(activity) && ConnectivityChecker.isConnected()) {
                loaded = loadProgress.get()
                progressListener?.onRevenueUpdated(loaded.toDouble() / maxProgress)
                // A ready open or interstitial ad ends the wait at once. A native ad alone does
                // not, so the native slot gets the full wait.
                if (openLoader?.loadedAd() != null || interstitialLoader?.loadedAd() != null) break
                // stop waiting once both the open and the interstitial load have finished without an ad
                val openState = openLoader?.loader?.let { it.registry.states[it.unitKey] as LoadState? }
                // This exit only fires when both loaders exist. With a null loader the state is
                // null, and the loop runs until maxProgress.
                if (openState?.isFinished() == true) {
                    val interState = interstitialLoader?.loader?.let { it.registry.states[it.unitKey] as LoadState? }
                    if (interState?.isFinished() == true) break
                }
                try {
                    delay(100)
                } catch (e: Exception) {
                    // an interrupted wait still advances the progress
                } finally {
                    loadProgress.getAndAdd(100)
                }
            }
            // An abort or lost connection reports completion with onLoadingChanged(true) and
            // leaves splashType at SPLASH_NONE from the reset above.
            if (shouldAbort(activity) || !ConnectivityChecker.isConnected()) {
                progressListener?.onRevenueUpdated(1.0)
                progressListener?.onLoadingChanged(true)
                progressListener = null
                return
            }
            Analytics.logEvent("sum_openad_shouldshow", placementId)
            AdEvents.EventReporter.Open.scene(placementId)
            // -0.1 marks a slot that is disabled or has no loaded ad, so any real positive revenue
            // beats it in the comparisons below.
            var openRevenue = -0.1
            val openAd = openLoader?.loadedAd()
            if (openAd != null && openAdEnable) openRevenue = openAd.revenue
            var interRevenue = -0.1
            val interAd = interstitialLoader?.loadedAd()
            if (interAd != null && interAdEnable) interRevenue = interAd.revenue
            var nativeRevenue = -0.1
            val nativeAd = nativeLoader?.loadedAd()
            if (nativeAd != null && nativeAdEnable) nativeRevenue = nativeAd.revenue
            // the ad with the highest revenue is shown; native only wins when strictly higher
            if (openRevenue < 0.0 && interRevenue < 0.0) {
                if (nativeRevenue > 0.0) {
                    splashType = SplashType.SPLASH_NATIVE
                    nativeLoader?.reportChosen(placementId)
                } else {
                    openLoader?.reportChosen(placementId)
                    splashType = SplashType.SPLASH_NONE
                }
            } else if (openRevenue >= interRevenue) {
                if (nativeRevenue > openRevenue) {
                    splashType = SplashType.SPLASH_NATIVE
                    nativeLoader?.reportChosen(placementId)
                } else {
                    openLoader?.reportChosen(placementId)
                    splashType = SplashType.SPLASH_OPEN
                }
            } else {
                if (nativeRevenue > interRevenue) {
                    splashType = SplashType.SPLASH_NATIVE
                    nativeLoader?.reportChosen(placementId)
                } else {
                    interstitialLoader?.reportChosen(placementId)
                    splashType = SplashType.SPLASH_INTERSITI
                }
            }
        } catch (e: Exception) {
            // a failed flow ends like a finished one, reported as not loaded
        }
        // Reached on normal completion and after a caught exception.
        progressListener?.onRevenueUpdated(1.0)
        progressListener?.onLoadingChanged(false)
        progressListener = null
    }

    /**
     * Shows the ad chosen by the last runSplashFlow. Every failure path goes through showGuard,
     * which wraps the callback and is also handed to the timeout action.
     */
    fun showSplash(
        activity: AdCallbacks,
        container: NativeSplashContainerView,
        callback: AdLifecycleCallback
    ) {
        if (shouldAbort(activity)) {
            callback.onAdError()
            return
        }
        isLoading = false
        val showGuard = ShowGuard(this, callback)
        job?.cancel()
        // The timeout action gets the same guard as the show paths, so whichever of them reports
        // first goes through the same wrapper.
        job = MainScope().launch { SplashBidingTimeoutAction(this@SplashAdController, showGuard) }
        when(splashType) {
            // SPLASH_NONE fails at once, so the caller gets onAdError without a show attempt.
            SplashType.SPLASH_NONE -> showGuard.onAdError()
            SplashType.SPLASH_OPEN -> {
                if (activity.isFinishing || shouldAbort(activity)) {
                    showGuard.onAdError()
                } else {
                    if (openLoader?.loadedAd() == null) {
                        showGuard.onAdError()
                    } else {
                        AppScope.launch {
                            OpenAdConsentAction(activity, this@SplashAdController)
                        }
                        openLoader?.let {
                            val format = AdFormat.OPEN
                            val showListener = OpenShowListener(showGuard, this)
                            val loader = it.loader as OpenAdLoader
                            // takeAd gets the show listener. Each later failure is reported
                            // through ad.onShowFailed with its own error code rather than through
                            // showGuard directly.
                            val ad = loader.takeAd(showListener) as OpenAd?
                            if (ad != null) {
                                ad.listener = showListener
                                val info = ad.info
                                info.scene = placementId
                                info.format = format
                                // Stats are recorded after the scene and format are set on the ad
                                // info and before any show check. A failed show is therefore
                                // recorded too.
                                AdStats.record(info)
                                val sdk = AdSlotConfig.findSdk(ad.unit.platform)
                                if (sdk != null && sdk.isInitialized()) {
                                    // Checks are made in order: SDK initialized, load state
                                    // OM_SUCCESS, not expired, then non-null handle. Only an ad
                                    // that passes all of them is shown.
                                    if (ad.state == LoadResult.OM_SUCCESS) {
                                        if (ad.isExpired()) {
                                            ad.onShowFailed(AdError.ERROR_AD_SHOW_EXPIRED.code, "ERROR_AD_SHOW_EXPIRED")
                                        } else {
                                            val handle = ad.handle
                                            if (handle != null) {
                                                // The show is posted to the main dispatcher, while
                                                // the cache removal below runs straight away.
                                                GlobalScope.launch(Dispatchers.Main) {
                                                    ad.show(handle, activity)
                                                }
                                            } else {
                                                ad.onShowFailed(AdError.ERROR_AD_SHOW_NULL.code, "ERROR_AD_SHOW_NULL")
                                            }
                                        }
                                    } else {
                                        ad.onShowFailed(AdError.ERROR_AD_SHOW_NO_LOAD.code, "ERROR_AD_SHOW_NO_LOAD")
                                    }
                                } else {
                                    ad.onShowFailed(AdError.ERROR_AD_SHOW_SDK_NO_INIT.code, "ERROR_AD_SHOW_SDK_NO_INIT")
                                }
                                // The taken ad is removed from the loader cache whatever the show
                                // outcome, so it is not offered again.
                                loader.cache.remove(ad)
                            }
                        }
                    }
                }
            }
            SplashType.SPLASH_INTERSITI -> {
                if (activity.isFinishing || shouldAbort(activity)) {
                    showGuard.onAdError()
                } else {
                    if (interstitialLoader?.loadedAd() == null) {
                        showGuard.onAdError()
                    } else {
                        AppScope.launch {
                            InterstitialConsentAction(activity, this@SplashAdController)
                        }
                        // The interstitial slot does its own show. Its events reach showGuard
                        // through AdEventListener, which is tagged with the placement id.
                        interstitialLoader?.show(activity, placementId, AdFormat.OPEN, AdEventListener(placementId, showGuard))
                    }
                }
            }
            SplashType.SPLASH_NATIVE -> {
                if (nativeLoader?.loadedAd() == null) {
                    showGuard.onAdError()
                } else {
                    // The container is made visible before the native views are built and bound.
                    container.visibility = View.VISIBLE
                    nativeLoader?.let { loader ->
                        NativeAdHolder().apply {
                            containerView = container
                            this.activity = activity
                            adParent = container.adContainer as ViewGroup
                            adLoader = loader
                            listener = showGuard
                            // The full-screen native layout is inflated without a parent. Its root
                            // is then added to a NativeAdContainer, which gets each sub-view
                            // registered for the native ad.
                            val binding = ViewMyadNativestyleSplashFullBinding.inflate(LayoutInflater.from(activity), null, false)
                            ViewUtils.setShown(binding.titleView, true)
                            adView = NativeAdContainer(activity).apply {
                                addView(binding.root)
                                setTitleView(binding.titleView)
                                setDescView(binding.bodyView)
                                setAdIconView(binding.iconView)
                                setCallToActionView(binding.ctaView)
                                setMediaView(binding.mediaView)
                                setAdFlagView(binding.labelView)
                            }
                            container.bind?.footerLayout?.setOnClickListener {
                                // A footer tap reports onAdFail when the container's isAdMask is
                                // false, and onAdSuccess otherwise.
                                if (containerView?.isAdMask == false) listener?.onAdFail() else listener?.onAdSuccess()
                            }
                            // The container's own ctaView is hidden, leaving the ctaView bound
                            // inside the ad view.
                            container.bind?.let { ViewUtils.setShown(it.ctaView, false) }
                            show(placementId)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling the timeout job stops a pending timeout from calling back after the owner is
        // destroyed.
        job?.cancel()
        job = null
    }

    override fun onPause(owner: LifecycleOwner) {
        // The flag is set before the super call. Any wait loop or showSplash that checks next will
        // abort.
        isPaused = true
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Every resume is passed to MyAdController's shared instance.
        MyAdController.getInstance().onAppResume()
    }

}
