/*
 * Decides which ad to show for a numbered placement and puts it on screen: banners and natives go
 * through the companion functions, and interstitials go through the singleton's showInterstitial.
 * Each entry point first checks AdUnitRegistry.isEnabled and logs a "shouldshow" event. It then
 * compares the prices of ads already cached in AdUnitRegistry loaders to choose between two
 * formats, and a tie goes to the banner or the interstitial. Native ads are built by inflating a
 * layout binding, wrapping its root in a NativeAdContainer, registering its views and calling
 * loadAd on a controller. AdUnitRegistry.dialogNativeLoader is shared state: showInterstitial can
 * replace it, and showBanner and preloadInterstitialAndNative then use the replacement.
 */
package com.ixlenia.athome.myads.mgr

import app.ads.ui.AdDialog
import app.ads.ui.AdDialogListener
import app.ads.ui.BannerAdController
import app.ads.ui.InterstitialAdController as FullNativeAdController
import app.ads.ui.InterstitialAdController
import app.ads.ui.NativeCardAdController
import app.ads.ui.NativeFeedAdController
import app.ads.ui.NativeOnlyAdController
import app.ads.ui.NativeStyleAdController
import adtype.AdFormat as AdType
import analytics.Analytics
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import holder.AdHolder as DialogAdCallback
import com.blankj.utilcode.util.AppUtils
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ixlenia.athome.base.tooler.LongPreference
import com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE as PrefsHelper
import com.ixlenia.athome.myads.databinding.ViewMyadNativestyle10Binding
import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleBottomBinding
import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleFullBinding
import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleHomeRecipeBinding
import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleRecipeBinding
import com.ixlenia.athome.myads.databinding.ViewMyadNativestyleResultBinding
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import com.ixlenia.athome.myads.event.BannerAdListener2
import com.ixlenia.athome.myads.event.AdEventListener as NativeAdListener2
import com.ixlenia.athome.myads.ump.ConsentManager

import network.ConnectivityChecker
import common.DateFormats
import config.AdConfigs
import consent.AdContext
import kotlinx.coroutines.launch
import adloader.AdLoader2
import ads.mediation.AdGlobals
import ads.mediation.AdUnit
import ads.mediation.MultiNetworkBannerLoader
import ads.mediation.SecondaryBannerLoader
import adrequest.AdRequestHolder
import analytics.tracking.AdEvents
import ads.AdStyle
import app.ui.decor.AppDispatchers
import app.ui.decor.TextStyler
import nativead.NativeAdContainer
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Normally reached through getInstance, although the constructor is public. showInterstitial reads
 * nextAllowedTime and screenSeparateTime from the getInstance object even when it is called on
 * some other instance.
 */
class MyAdController{

    private val settingsStore: AdSessionState = AdSessionState.getInstance()
    companion object {
        // SYNCHRONIZED lazy builds the object on the first getInstance call, and concurrent first
        // calls all receive that same single object.
        private val INSTANCE: MyAdController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MyAdController()
        }

        fun getInstance(): MyAdController = INSTANCE


        @JvmField
        var initialized: Boolean = false


        // Fills the banner cache whose price showBanner later compares against the dialog native
        // price.
        fun preloadBanner(){
            AdUnitRegistry.bannerLoader.load(true,AdConfigs())
        }

        // Fills the two caches whose prices showInterstitial compares. dialogNativeLoader is read
        // at call time, so once showInterstitial has swapped it this preloads the loader for the
        // last native unit used.
        fun preloadInterstitialAndNative(){
            // Both loads are skipped unless AppUtils.isAppForeground() returns true.
            if (AppUtils.isAppForeground()) {
                /** Load the interstitial ad **/
                AdUnitRegistry.interstitialLoader.load(true,AdConfigs())
                /** Load the native ad shown in a dialog **/
                AdUnitRegistry.dialogNativeLoader.load(true,AdConfigs())
            }
        }


        // Builds a style-specific controller around adLoader and starts its load for the
        // placement, returning what loadAd returns. STYLE_FULL_DIAG yields null and loads nothing.
        @JvmStatic
        fun buildNativeAd(
            unitId: Int,
            showStyle: AdStyle,
            adShowContainer: ViewGroup,
            activity: Activity,
            adLoader: AdLoader2
        ): MultiNetworkBannerLoader? {
            // The scene is set before the style branch, so it is recorded even for the
            // STYLE_FULL_DIAG case that returns null.
            adLoader.setScene(unitId.toString())
            // Pick the native layout by style
            if (showStyle == AdStyle.STYLE_REPORT){
                // STYLE_REPORT and the final else branch both use the constructor form. That form
                // receives loader, container and activity directly, and no binding is inflated
                // here.
                return NativeStyleAdController(adLoader, adShowContainer, activity).loadAd(unitId.toString())
            } else if (showStyle == AdStyle.STYLE_EXERCISE_RESULT){
                val nativeStyleAdController = NativeFeedAdController()
                nativeStyleAdController.activity = activity
                nativeStyleAdController.adContainer = adShowContainer
                // Inflated with no parent and attachToParent false, so the root is placed only
                // inside the NativeAdContainer below.
                val binding = ViewMyadNativestyleResultBinding.inflate(LayoutInflater.from(activity), null, false)
                nativeStyleAdController.nativeAdView = NativeAdContainer(activity)
                nativeStyleAdController.nativeAdView.addView(binding.root)
                // Each binding view is registered with the container under its role. The same
                // title, body, icon, call-to-action and media pattern repeats in every inflating
                // branch.
                nativeStyleAdController.nativeAdView.setTitleView(binding.titleView)
                nativeStyleAdController.nativeAdView.setDescView(binding.bodyView)
                nativeStyleAdController.nativeAdView.setAdIconView(binding.iconView)
                nativeStyleAdController.nativeAdView.setCallToActionView(binding.ctaView)
                nativeStyleAdController.nativeAdView.setMediaView(binding.mediaView)
                // The loader is assigned last, just before loadAd runs.
                nativeStyleAdController.adLoader = adLoader
                return nativeStyleAdController.loadAd(unitId.toString())
            } else if (showStyle == AdStyle.STYLE_FOLLOW_BOTTOM){
                val nativeStyleAdController = BannerAdController()
                nativeStyleAdController.adContainer = adShowContainer
                nativeStyleAdController.activity = activity
                nativeStyleAdController.nativeAdView = NativeAdContainer(activity)
                val mBinding2 = ViewMyadNativestyleBottomBinding.inflate(LayoutInflater.from(activity), null, false)
                nativeStyleAdController.nativeAdView.addView(mBinding2.root)
                // The title is styled before it is registered. The boolean's meaning is decided
                // inside TextStyler.
                TextStyler.applyStyle(mBinding2.titleView, true)
                nativeStyleAdController.nativeAdView.setTitleView(mBinding2.titleView)
                nativeStyleAdController.nativeAdView.setDescView(mBinding2.bodyView)
                nativeStyleAdController.nativeAdView.setAdIconView(mBinding2.iconView)
                nativeStyleAdController.nativeAdView.setCallToActionView(mBinding2.ctaView)
                nativeStyleAdController.nativeAdView.setMediaView(mBinding2.mediaView)
                nativeStyleAdController.adLoader = adLoader
                return nativeStyleAdController.loadAd(unitId.toString())
            } else if (showStyle == AdStyle.STYLE_RECIPE){
                val nativeStyleAdController = InterstitialAdController()
                nativeStyleAdController.activity = activity
                nativeStyleAdController.adContainer = adShowContainer
                val binding = ViewMyadNativestyleRecipeBinding.inflate(LayoutInflater.from(activity), null, false)
                nativeStyleAdController.nativeAdView = NativeAdContainer(activity)
                TextStyler.applyStyle(binding.bodyView,true)
                nativeStyleAdController.nativeAdView.addView(binding.root)
                nativeStyleAdController.nativeAdView.setTitleView(binding.titleView)
                nativeStyleAdController.nativeAdView.setDescView(binding.bodyView)
                nativeStyleAdController.nativeAdView.setAdIconView(binding.iconView)
                nativeStyleAdController.nativeAdView.setCallToActionView(binding.ctaView)
                nativeStyleAdController.nativeAdView.setMediaView(binding.mediaView)
                // Only the recipe and home-recipe layouts register their adContainer view as the
                // ad flag view.
                nativeStyleAdController.nativeAdView.setAdFlagView(binding.adContainer)
                TextStyler.applyStyle(binding.ctaView, false)
                nativeStyleAdController.adLoader = adLoader
                return nativeStyleAdController.loadAd(unitId.toString())
            } else if (showStyle == AdStyle.STYLE_HOME_RECIPE){
                val nativeStyleAdController = NativeOnlyAdController()
                nativeStyleAdController.activity = activity
                nativeStyleAdController.adContainer = adShowContainer
                val binding = ViewMyadNativestyleHomeRecipeBinding.inflate(LayoutInflater.from(activity), null, false)
                nativeStyleAdController.nativeAdView = NativeAdContainer(activity)
                nativeStyleAdController.nativeAdView.addView(binding.root)
                nativeStyleAdController.nativeAdView.setTitleView(binding.titleView)
                nativeStyleAdController.nativeAdView.setDescView(binding.bodyView)
                nativeStyleAdController.nativeAdView.setAdIconView(binding.iconView)
                nativeStyleAdController.nativeAdView.setCallToActionView(binding.ctaView)
                nativeStyleAdController.nativeAdView.setMediaView(binding.mediaView)
                nativeStyleAdController.nativeAdView.setAdFlagView(binding.adContainer)
                nativeStyleAdController.adLoader = adLoader
                return nativeStyleAdController.loadAd(unitId.toString())
            } else if (showStyle == AdStyle.STYLE_FULL_DIAG){
                // No ad is produced here for this style. The full layout binding is inflated only
                // in showInterstitial's dialog path.
                return null
            } else if (showStyle == AdStyle.STYLE_10){
                val nativeStyleAdController = NativeCardAdController()
                nativeStyleAdController.activity = activity
                nativeStyleAdController.adContainer = adShowContainer
                val binding = ViewMyadNativestyle10Binding.inflate(LayoutInflater.from(activity), null, false)
                nativeStyleAdController.nativeAdView = NativeAdContainer(activity)
                nativeStyleAdController.nativeAdView.addView(binding.root)
                TextStyler.applyStyle(binding.titleView, true)
                nativeStyleAdController.nativeAdView.setTitleView(binding.titleView)
                nativeStyleAdController.nativeAdView.setDescView(binding.bodyView)
                nativeStyleAdController.nativeAdView.setAdIconView(binding.iconView)
                nativeStyleAdController.nativeAdView.setCallToActionView(binding.ctaView)
                nativeStyleAdController.nativeAdView.setMediaView(binding.mediaView)
                nativeStyleAdController.adLoader = adLoader
                return nativeStyleAdController.loadAd(unitId.toString())
            } else {
                return NativeStyleAdController(adLoader, adShowContainer, activity).loadAd(unitId.toString())
            }
        }



        // Shows either a banner or a bottom-style native in adShowContainer, depending on which
        // cached ad pays more. Returns null when the placement is disabled.
        @JvmStatic
        fun showBanner(
            unitId: Int,
            adShowContainer: ViewGroup,
            activity: Activity,
            adShowContainerRoot: View?,
        ): AdUnit? {
            if (!AdUnitRegistry.isEnabled(unitId)) return null
            // A missing banner cache counts as price 0.0.
            var myAdCacheHolderPrice = 0.0
            val bannerCache = AdUnitRegistry.bannerLoader.cachedAd()
            if (bannerCache != null) {
                myAdCacheHolderPrice = bannerCache.price
            }
            var interstitialPrice = 0.0
            // The native price counts only when placement 1015 is enabled, whatever unitId is.
            // Otherwise it stays 0.0 and the banner wins.
            if (AdUnitRegistry.isEnabled(1015)) {
                val cache = AdUnitRegistry.dialogNativeLoader.cachedAd()
                if (cache != null) {
                    interstitialPrice = cache.price
                }
            }

            Analytics.logEvent("sum_bannerad_shouldshow", unitId.toString())
            AdEvents.EventReporter.Banner.scene(unitId.toString())
            // The container is cleared before either branch, so an earlier ad never stays beside
            // the new one.
            adShowContainer.removeAllViews()
            // Show the banner unless the native ad pays more
            if (myAdCacheHolderPrice >= interstitialPrice || interstitialPrice <= 0){
                AdUnitRegistry.bannerLoader.setScene(unitId.toString())
                // The optional root is shown for a banner and hidden for the native branch.
                adShowContainerRoot?.visibility = View.VISIBLE
                val bannerAdLoader = AdUnitRegistry.bannerLoader
                val keyValueMap = unitId.toString()
                val bannerType = AdType.BANNER
                val bannerLoader = AdUnitRegistry.bannerLoader
                val activityName = unitId.toString()
                val bannerAdListener = BannerAdListener2()
                bannerAdListener.activity = activity
                bannerAdListener.container = adShowContainer
                bannerAdListener.adUnitId = activityName
                if (bannerLoader != null) {
                    bannerAdListener.omBanner = bannerLoader
                }
                // The listener carries the activity, container and placement string, so banner
                // callbacks can act on the same view.
                return bannerAdLoader.show(activity, adShowContainer, keyValueMap, bannerType, bannerAdListener)
            }else{
                adShowContainerRoot?.visibility = View.GONE
                // Uses the dialog's native loader, whose cache supplied the winning price.
                return buildNativeAd(unitId, AdStyle.STYLE_FOLLOW_BOTTOM, adShowContainer, activity, AdUnitRegistry.dialogNativeLoader)
            }
        }

        // Builds a native in the requested style from the loader registered for unitId. Returns
        // null when the placement is disabled or has no loader.
        @JvmStatic
        fun showNative(
            unitId: Int,
            adShowContainer: ViewGroup,
            activity: Activity,
            showStyle: AdStyle
        ): MultiNetworkBannerLoader? {
            if (!AdUnitRegistry.isEnabled(unitId)) return null
            AdEvents.EventReporter.Native.scene(unitId.toString())
            Analytics.logEvent("sum_nativead_shouldshow", unitId.toString())
            val nativeLoader = AdUnitRegistry.nativeLoaderFor(unitId)
            if (nativeLoader != null) {
                return buildNativeAd(unitId, showStyle, adShowContainer, activity, nativeLoader)
            }
            return null
        }
    }

    /**
     * The app is back in front (the splash screen resumed): the interstitial and the dialog's
     * native ad are loaded again if needed, as preloadInterstitialAndNative does.
     */
    fun onAppResume() {
        preloadInterstitialAndNative()
    }

    /**
     * Only incremented in this code. The 50-attempt budget is therefore shared by every call on
     * this instance and is not restored after success.
     */
    private var initRetryCount = 0
    private val MAX_INIT_RETRY = 50 // give up after 5 seconds

    /**
     * Polls every 100 ms on the main looper until AdGlobals.sdkInstance is set, then starts both
     * deferred loaders once. Each outside call made while the SDK is missing starts its own
     * polling chain.
     */
    fun retryWhenSdkReady() {
        if (AdGlobals.sdkInstance == null) {
            if (initRetryCount < MAX_INIT_RETRY) {
                initRetryCount++
                Handler(Looper.getMainLooper()).postDelayed({
                    retryWhenSdkReady()
                }, 100)
            } else {
                // After 50 failed checks (50 × 100 ms ≈ 5 s) polling stops, and the deferred
                // loaders are never started by this chain.
                Log.e("AdLoad", "SDK initialization failed after $MAX_INIT_RETRY attempts")
            }
        } else {
            // SDK is ready, start loading
            AdUnitRegistry.deferredLoader.load(false,AdConfigs())
            AdUnitRegistry.deferredSecondLoader.load(false,AdConfigs())
        }
    }





    /**
     * Time of the last showInterstitial call that passed the debounce. Zero lets the first call
     * through.
     */
    private var lastRequestTime = 0L
    /**
     * The gap between interstitials, kept in a preference (30000 ms = 30 s until the server config
     * sets it).
     */
    var screenSeparateTime by LongPreference("screen_separate_time", 30000L)
    /**
     * Read as the start of the pacing gap. For example, with a value of 100000, a gap of 30000 and
     * now at 120000, 20000 < 30000, so a non-primary placement is refused. Zero lets any call
     * pass.
     */
    var nextAllowedTime = 0L

    /**
     * Shows an interstitial, or a full-screen native dialog when nativeAdId's cached ad pays more.
     * Whenever it declines to show anything, it calls listener.onAdClosed, except when the
     * debounce drops the call. A non-null result comes only from the interstitial show call.
     */
    fun showInterstitial(
        unitId: Int,
        activity: Activity,
        listener: AdLifecycleCallback,
        nativeAdId: Int)
    : SecondaryBannerLoader? {
        // Debounce: limit the request frequency
        val now = System.currentTimeMillis()
        // Example: lastRequestTime 1000 and now 1300 gives 300 < 500, so the call is dropped and
        // the listener is not notified. A 0 ms gap, or a clock that went backwards, is not
        // dropped.
        if (now - lastRequestTime < 500 && System.currentTimeMillis() - lastRequestTime > 0) {
            return null
        }
        // Updated before the remaining gates, so a call those gates reject still restarts the 500
        // ms window.
        lastRequestTime = System.currentTimeMillis()

        if (!AdUnitRegistry.isEnabled(unitId)) {
            listener.onAdClosed()
            return null
        }

        // Placements in primaryUnitIds skip both the pacing gap and the unit-1222 daily rule.
        if (!AdUnitIds.primaryUnitIds.contains(unitId)) {
            val nowTime = System.currentTimeMillis()
            if (nowTime - getInstance().nextAllowedTime < getInstance().screenSeparateTime) {
                listener.onAdClosed()
                return null
            }

            // Unit 1222 skips its first request of each day
            if (unitId == 1222) {
                val cal = Date()
                // Reuses the SimpleDateFormat stored under the pattern key, creating and storing
                // one on first use.
                val formatMap = DateFormats.cache.get()
                var smf = formatMap["yyyy-MM-dd"]
                if (smf == null) {
                    smf = SimpleDateFormat("yyyy-MM-dd")
                    formatMap["yyyy-MM-dd"] = smf
                }
                val time = smf.format(cal)
                // The preference key is today's date string, and a missing key or null prefs reads
                // as true. The first request each day writes false and is skipped, and later
                // requests that day go on.
                if (PrefsHelper.prefs?.getBoolean(time, true) ?: true) {
                    PrefsHelper.putBoolean(time, false)
                    listener.onAdClosed()
                    return null
                }
            }
        }

        val strKey = unitId.toString()

        AdEvents.EventReporter.Interstitial.scene(strKey)
        Analytics.logEvent("sum_interstitialad_shouldshow", strKey)

        // Both prices start at -1.0. If nativeAdId is 0, the comparison below is skipped and the
        // interstitial path decides alone.
        var interstitialPrice = -1.0
        var nativeAdPrice = -1.0

        val interstitialLoader = AdUnitRegistry.interstitialLoader
        interstitialLoader?.setScene(strKey)
        if (nativeAdId != 0) {
            if (AdUnitRegistry.isEnabled(nativeAdId)) {
                val cache = AdUnitRegistry.dialogNativeLoader.cachedAd()
                nativeAdPrice = cache?.price ?: -1.0
            } else {
                nativeAdPrice = -1.0
            }
            val interstitialCache = interstitialLoader?.cachedAd()
            // A missing interstitial cache counts as -0.5, above the -1.0 of a missing native.
            // With neither cached, the interstitial path is taken and closes the listener there.
            interstitialPrice = interstitialCache?.price ?: -0.5

            // Ties go to the interstitial. Example: no interstitial (-0.5) against a native at 0.3
            // opens the dialog; an interstitial at 0.3 against a native at 0.3 does not.
            if (!(interstitialPrice >= nativeAdPrice)) {
                // Interstitial pays less than native: show the native ad in a dialog
                val dialogCache = AdUnitRegistry.dialogNativeLoader.cachedAd()
                // This checks the loader held before the reassignment below. The loader fetched
                // for nativeAdId is checked again when choosing between onAdLoaded and loadAd.
                if (dialogCache == null) {
                    // No dialog ad is cached: the listener is closed and the method returns null
                    // without trying the interstitial.
                    listener.onAdClosed()
                } else {
                    // Every later use of dialogNativeLoader, in this method and in showBanner, now
                    // sees the loader for the native unit.
                    AdUnitRegistry.dialogNativeLoader = AdUnitRegistry.nativeLoaderFor(nativeAdId)
                    // The scene is the interstitial placement string, not nativeAdId.
                    AdUnitRegistry.dialogNativeLoader.setScene(unitId.toString())
                    val adContextProvider = AdRequestHolder(this)
                    val mAdDialog = AdDialog(activity, adContextProvider, listener, strKey)
                    // Holds the newest dialog. Each dialog-path call replaces it.
                    pendingLoader = mAdDialog
                    val closeListener = AdDialogListener(mAdDialog)
                    val mBinding = ViewMyadNativestyleFullBinding.inflate(LayoutInflater.from(activity), null, false)

                    val nativeStyleAdController = FullNativeAdController()
                    nativeStyleAdController.activity = activity

                    val bodyContainer = mBinding.bodyView
                    val adContainer = mBinding.adContainer
                    val ctaView = mBinding.ctaView
                    val titleView = mBinding.titleView
                    val iconView = mBinding.iconView
                    val mediaView = mBinding.mediaView
                    nativeStyleAdController.nativeAdView = NativeAdContainer(activity)
                    nativeStyleAdController.nativeAdView.addView(mBinding.root)
                    nativeStyleAdController.nativeAdView.setTitleView(titleView)
                    nativeStyleAdController.nativeAdView.setDescView(adContainer)
                    nativeStyleAdController.nativeAdView.setAdIconView(iconView)
                    nativeStyleAdController.nativeAdView.setCallToActionView(ctaView)
                    nativeStyleAdController.nativeAdView.setMediaView(mediaView)
                    // Tapping the body view closes the dialog through the dialog's close listener.
                    bodyContainer.setOnClickListener { closeListener.onAdClosed() }
                    nativeStyleAdController.adContainer = mAdDialog.container
                    // The controller draws into the dialog's container, and the dialog keeps the
                    // controller so it can load later.
                    mAdDialog.controller = nativeStyleAdController

                    nativeStyleAdController.adLoader = AdUnitRegistry.dialogNativeLoader
                    // Automatic loading is off, so loading starts only through the explicit branch
                    // below, after loader and holder are set.
                    nativeStyleAdController.autoLoad = false
                    nativeStyleAdController.holder = DialogAdCallback(mAdDialog)
                    if (AdUnitRegistry.dialogNativeLoader.cachedAd() != null) {
                        adContextProvider.onAdLoaded()
                    } else {
                        mAdDialog.controller.loadAd(strKey)
                    }

                    // The dialog now owns the caller's listener, so nothing is closed here.
                    return null
                }

                return null
            }
        }


        // Show as interstitial
        if (interstitialLoader?.cachedAd() != null) {
            // The consent update runs in a coroutine with callbacks, so the show call below does
            // not wait for it. It is requested only when a connection is reported.
            AppDispatchers.scope.launch {
                if (ConnectivityChecker.isConnected()) {
                    ConsentManager.lastConsentPlacement = strKey
                    val adContext = AdContext()
                    val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
                    val params = ConsentRequestParameters.Builder().build()
                    consentInformation.requestConsentInfoUpdate(activity,params,
                        { adContext.onConsentUpdated() }
                        ,
                        { error ->
                            adContext.onConsentFailed(error)
                        }
                    )
                }
            }

            // The cache is read again after the consent coroutine is launched. An empty result at
            // this point closes the listener instead of showing.
            if (interstitialLoader.cachedAd() == null) {
                listener.onAdClosed()
                return null
            } else {
                // NativeAdListener2 passes show events to the caller's listener. The as cast lets
                // null through but throws if show returns some other type.
                return interstitialLoader.show(
                    activity,
                    strKey,
                    AdType.INTER,
                    NativeAdListener2(strKey,listener)
                ) as SecondaryBannerLoader?
            }
        } else {
            // No interstitial is cached, and nothing else is tried.
            listener.onAdClosed()
        }
        return null
    }

    /**
     * Assigned only in showInterstitial's dialog path.
     */
    private var pendingLoader: AdDialog? = null
}
