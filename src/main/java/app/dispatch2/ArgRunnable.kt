/*
 * Packs a deferred call into a Runnable: an opcode picks a branch in run(), which casts the three
 * stored arguments and forwards them, mostly to static helpers of ad, WorkManager, future and UI
 * libraries. Two branches reach protected or package-private library methods through reflection
 * and look the method up on every run. Construction checks nothing, so mismatched arguments fail
 * only when run() executes. The two secondary constructors fix opcodes 10 and 3 and put the
 * callback or completer into tertiaryArg.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.view.View
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransitionImpl
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.g_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.google.gson.JsonElement
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.yandex.mobile.ads.impl.lz0
import java.util.UUID
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import reporting.EventUploader
import analytics.tracking.EventSource

/**
 * As in ActionRunnable, the third constructor parameter becomes tertiaryArg and the fourth becomes
 * secondaryArg.
 */
class ArgRunnable(
    val primaryArg: Any?,   // 对应 scope / this$0 / listener
    val opcode: Int,        // 指令码
    val tertiaryArg: Any?,  // 次级参数
    val secondaryArg: Any?  // 三级参数
) : Runnable {

    /**
     * The placement id becomes secondaryArg and the callback becomes tertiaryArg. Branch 10 passes
     * them to g_2.e as (mediator, id, callback).
     */
    constructor(mediator: g_2, placementId: String, callback: Runnable) :
            this(mediator, 10, callback, placementId)

    /**
     * Opcode 3: the completer goes into tertiaryArg and the function into secondaryArg. The
     * AtomicBoolean is held by reference, so a change its owner makes later is seen when the task
     * runs.
     */
    constructor(isFutureDone: AtomicBoolean, completer: CallbackToFutureAdapter.Completer<Any?>, function: Function0<*>) :
            this(isFutureDone, 3, completer, function)

    // 重写执行方法
    override fun run() {
        // Every branch casts before calling, so a mismatched argument throws from run(). Only
        // branch 3 and the last branch catch anything, and only failures of the call itself.
        when (opcode) {
            0 -> {
                val adLoadListener = primaryArg as AllAdLoadListener
                val apiCallback = secondaryArg as TaskHandler.Callback
                val runner = tertiaryArg as Runnable
                // Unlike opcode 0 in ActionRunnable, this wraps the runner in CallbackRunnable
                // with mode 0 rather than mode 1.
                val task = CallbackRunnable(0, runner, apiCallback)
                // The runner runs on the listener's executor, not on this thread.
                adLoadListener.executor.execute(task)
            }

            1 -> {
                val owner = primaryArg as EventUploader
                val eventJson = tertiaryArg as JsonElement
                val adFormat = secondaryArg as EventSource
                // Passes the event JSON and its source to the uploader unchanged.
                owner.upload(eventJson, adFormat)
            }
            2 -> {
                // FragmentTransitionImpl.getBoundsOnScreen (protected): the view's bounds on
                // screen into the rect.
                val plugin = primaryArg as FragmentTransitionImpl
                val rootView = tertiaryArg as View
                val clipInsets = secondaryArg as Rect
                // The method is looked up and made accessible on every run. A failed lookup leaves
                // run() directly, and a failure inside the method leaves it wrapped in
                // InvocationTargetException.
                FragmentTransitionImpl::class.java
                    .getDeclaredMethod("getBoundsOnScreen", View::class.java, Rect::class.java)
                    .apply { isAccessible = true }
                    .invoke(plugin, rootView, clipInsets)
            }
            3 -> {
                val isFutureDone = primaryArg as AtomicBoolean
                @Suppress("UNCHECKED_CAST")
                val completer = tertiaryArg as CallbackToFutureAdapter.Completer<Any?>
                val getResult = secondaryArg as Function0<*>

                // Does nothing once the flag is set. This branch only reads the flag and never
                // sets it. A throwing function completes the completer with the failure instead of
                // escaping run().
                if (!isFutureDone.get()) {
                    try {
                        // getResult runs on this thread, and whatever it returns, null included,
                        // completes the completer.
                        completer.set(getResult())
                    } catch (t: Throwable) {
                        completer.setException(t)
                    }
                }
            }
            4 -> {
                // WorkManager starting one work run on its processor.
                val processor = primaryArg as Processor
                val task = tertiaryArg as StartStopToken
                val parameter = secondaryArg as WorkerParameters.RuntimeExtras
                // The token and the runtime extras go to startWork exactly as stored.
                processor.startWork(task, parameter)
            }
            5 -> {
                // WorkManager cancelling the unfinished work of one name: each work id is
                // cancelled in list order. An empty list does nothing.
                val db = primaryArg as WorkDatabase
                val workSpecId = tertiaryArg as String
                val workSpecDao = secondaryArg as WorkManagerImpl

                // Example: two unfinished ids give two cancelWorkById calls. A malformed id makes
                // UUID.fromString throw, which ends the loop and leaves the later ids uncancelled.
                val idList = db.workSpecDao().getUnfinishedWorkWithName(workSpecId)
                val iterator = idList.iterator()
                while (iterator.hasNext()) {
                    workSpecDao.cancelWorkById(UUID.fromString(iterator.next()))
                }
            }
            6 -> {
                val listenerSet = primaryArg as com.anythink.core.common.r.a.a_2
                val preference = tertiaryArg as SharedPreferences.OnSharedPreferenceChangeListener
                val sharedPreferences = secondaryArg as String
                // Forwards the listener set, the change listener and the string in stored order to
                // the static b.
                com.anythink.core.common.r.a.a_2.b(listenerSet, preference, sharedPreferences)
            }
            // Branches 7 to 9 each forward their three arguments in stored order to a static l2_2
            // helper, with the listener first.
            7 -> {
                val adReviewListener = primaryArg as MaxAdReviewListener
                val externalId = tertiaryArg as String
                val ad = secondaryArg as MaxAd
                l2_2.B(adReviewListener, externalId, ad)
            }
            8 -> {
                val adRewardListener = primaryArg as AppLovinAdRewardListener
                val ad = tertiaryArg as AppLovinAd
                val params = secondaryArg as MutableMap<Any?, Any?>
                l2_2.F(adRewardListener, ad, params)
            }
            9 -> {
                val adListener = primaryArg as AppLovinAdViewEventListener
                val ad = tertiaryArg as AppLovinAd
                val adView = secondaryArg as AppLovinAdView
                l2_2.K(adListener, ad, adView)
            }
            10 -> {
                val arg = primaryArg as g_2
                val placementId = secondaryArg as String
                val callback = tertiaryArg as Runnable
                // The placement id is passed before the callback, following the secondary
                // constructor's layout.
                g_2.e(arg, placementId, callback)
            }
            11 -> {
                val firstTwoParams = primaryArg as g_2
                val currentParam = tertiaryArg as MaxAdapterResponseParameters
                val lastParam = secondaryArg as Activity
                // Forwards in stored order, with the activity passed last.
                g_2.m(firstTwoParams, currentParam, lastParam)
            }

            12-> {
                val adLoadListener = primaryArg as com.applovin.impl.sdk.l_2
                val ad = tertiaryArg as com.applovin.impl.sdk.ad.b_2
                val context = secondaryArg as Context
                // The context is passed last, after the listener and the ad.
                com.applovin.impl.sdk.l_2.b(adLoadListener, ad, context)
            }

            13-> {
                val preloadManager = this.primaryArg as com.applovin.impl.sdk.network.b_2
                val postbackRequest = tertiaryArg as com.applovin.impl.sdk.network.d_2
                val postbackListener = secondaryArg as AppLovinPostbackListener
                // Forwards the request and the postback listener after the first argument,
                // unchanged.
                com.applovin.impl.sdk.network.b_2.e(preloadManager, postbackRequest, postbackListener)
            }
            14-> {
                val bannerController = primaryArg as com.monetization.ads.mediation.banner.d_2
                val bannerView = tertiaryArg as View
                val listener = secondaryArg as com.monetization.ads.mediation.banner.d_2.a_2
                // The view is passed before the listener, as stored.
                com.monetization.ads.mediation.banner.d_2.b(bannerController, bannerView, listener)
            }

            15 -> {
                val plugin = primaryArg as BaseAdLoader
                val downloadRequest = tertiaryArg as DownloadRequest

                val cause = secondaryArg as AssetDownloadListener.DownloadError
                // The download error goes last, after the loader and the request.
                `BaseAdLoader$assetDownloadListener$1`.b(plugin, downloadRequest, cause)
            }

            16 -> {
                val plugin = primaryArg as lz0
                val message = tertiaryArg as String
                val t = secondaryArg as Throwable
                // The message precedes the throwable, as stored.
                lz0.e(plugin, message, t)
            }

            else -> {
                // Handles every opcode outside 0–16: emoji2's background loader
                // (EmojiCompatInitializer.BackgroundDefaultLoader, package-private) loading the
                // default emoji font with this executor; doLoad reports a missing font provider or
                // any failure to the callback and shuts the executor down.
                val init = this.primaryArg as Any
                val callback = this.tertiaryArg as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val executor = this.secondaryArg as ThreadPoolExecutor

                // A missing method and a failure inside doLoad both land in the catch. Failures
                // from doLoad arrive wrapped in InvocationTargetException, so onFailed receives
                // the wrapper.
                try {
                    init.javaClass.getDeclaredMethod(
                        "doLoad",
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback::class.java,
                        ThreadPoolExecutor::class.java
                    ).apply { isAccessible = true }.invoke(init, callback, executor)
                } catch (t: Throwable) {
                    callback.onFailed(t)
                    // The executor is shut down here only on the failure path. When doLoad returns
                    // normally, this code leaves the executor untouched.
                    executor.shutdown()
                }
            }
        }
    }
}
