/*
 * Runs one deferred action per instance, chosen by the integer kind given to the constructor, and
 * casts the untyped target and argument to whatever that branch expects. A caller builds the
 * object with a kind and its two operands and hands it to a thread, handler or executor; run reads
 * all three fields only then, so a mismatched pair fails with a ClassCastException at run time,
 * not at construction. Most branches forward to a single call. The longer ones report an app
 * install to the Graph API, pick a device identifier, gate an ad impression on view visibility,
 * and set up the quiz page-turn bitmaps.
 */
package app.dispatch

import app.device.IdEncoder
import analytics.tracking.NetworkUtils
import app.dispatch2.GuardedExecutor
import app.dispatch2.IndexedRunnable
import com.facebook.appevents.internal.AppEventsLoggerUtility
import safety.CrashGuard
import com.tp.adx.sdk.util.HtmlUtil
import app.imaging.ViewSnapshot
import render.CardRenderer
import com.facebook.FacebookException as SdkException
import com.facebook.FacebookSdk as SocialSdk
import com.facebook.GraphRequest as ApiRequest
import com.tp.adx.sdk.TimerRunnable
import com.tp.adx.sdk.tracking.ImpressionTracker
import support.Clock
import support.PreferenceStore
import identifier.IdentifierProvider

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.P_2
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.ui.PlayerView

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p1_2
import com.applovin.impl.s2_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinSdk

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.tp.adx.sdk.InnerNativeMgr
import com.tp.adx.sdk.bean.TPNativeInfo
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.adx.sdk.util.InnerLog
import com.tp.common.InnerImpressionUtils
import com.tp.vast.VastManager
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.platform.AndroidPlatform
import com.ixlenia.athome.R
import com.ixlenia.athome.features.quiz.controller.PagerTouchListener
import com.ixlenia.athome.features.quiz.controller.QuizPortalCardBitmaps
import com.ixlenia.athome.features.quiz.databinding.QuizLevelStartActivityBinding
import com.ixlenia.athome.features.quiz.ui.QuizLevelStartActivity
import com.yandex.mobile.ads.impl.e30
import com.yandex.mobile.ads.impl.e51
import com.yandex.mobile.ads.impl.el0
import com.yandex.mobile.ads.impl.ih
import com.yandex.mobile.ads.impl.pf
import com.yandex.mobile.ads.impl.ym0

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.UUID

import org.json.JSONException

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the given [target] with the given [argument].
 */
class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        // The branch depends on kind alone; target and argument are cast inside each branch, so
        // their expected types change with kind.
        when (kind) {
            0 -> {
                // The transport scheduler's job service (JobInfoSchedulerService) finishes the job.
                (target as JobService).jobFinished(argument as JobParameters, false)
            }
            1 -> {
                val runnable = target as Runnable
                // The wrapped runnable runs on the current thread; its exception is reported to
                // the worker's owner before anything else sees it.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (argument as GuardedExecutor.Worker).owner.reportFailure(e)
                    // Rethrowing keeps the failure visible to whoever called run, in addition to
                    // the report.
                    throw e
                }
            }
            2 -> {
                val context = target as Context
                val applicationId = argument as String
                val sdk = SocialSdk::class.java
                // The whole install report is skipped while CrashGuard lists the SDK class as
                // crashing; any Throwable escaping the inner block is passed to handleThrowable
                // for that class.
                if (!CrashGuard.crashingObjects.contains(sdk)) {
                    try {
                        try {
                            val attributionID = com.facebook.internal.a_2.a_3.a(context)
                            val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // The key is "ping" followed by the application id, so an id of 123
                            // gives ping123 and each app id keeps its own timestamp.
                            val str2 = "ping$applicationId"
                            // A stored value of 0, the default when the key is absent, means no
                            // install report has been recorded yet.
                            val j = sharedPreferences.getLong(str2, 0L)
                            val publishParams = try {
                                AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    attributionID,
                                    com.facebook.appevents.i_2.a(context),
                                    SocialSdk.getLimitEventAndDataUsage(context),
                                    context
                                )
                            } catch (e2: JSONException) {
                                // The wrapped SdkException is caught by the catch of Exception
                                // around this block, so a JSON failure ends the report quietly.
                                throw SdkException("An error occurred while publishing install.", e2)
                            }
                            // Builds the graph path from the application id; an id of 123 gives
                            // 123/activities.
                            val format = String.format("%s/activities", *Arrays.copyOf(arrayOf<Any?>(applicationId), 1))
                            // The request has no access token and no callback; it is sent with
                            // executeAndWait below, which blocks the thread this runnable runs on.
                            val v = ApiRequest.Companion.newPostRequest(null, format, publishParams, null)
                            // Only remember the ping time for the first successful install report
                            if (j == 0L && v.executeAndWait().error == null) {
                                // Because && short-circuits, the POST is only sent when no time is
                                // stored yet; once a time is saved here, later runs for this id
                                // send nothing.
                                val editor = sharedPreferences.edit()
                                editor.putLong(str2, System.currentTimeMillis())
                                // apply writes to disk asynchronously, while the in-memory
                                // preferences already return the new value to the next read.
                                editor.apply()
                            }
                        } catch (e3: Exception) {
                            val logger = com.facebook.internal.q_2.a
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(sdk, e)
                    }
                }
            }
            3 -> {
                val context = argument as Context
                val provider = target as IdentifierProvider
                // Starts as null so a failed advertising id lookup leaves it for isValidId to
                // judge.
                var androidMasterId: String? = null
                try {
                    // getAdvertisingIdInfo blocks while it queries Play services; the result is
                    // handed to the main thread only at the end of this branch.
                    androidMasterId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (!IdentifierProvider.isValidId(androidMasterId)) {
                    // Fall back to a hashed hardware or settings id, then to a random id
                    var found = false
                    try {
                        // Only a null or empty result from getMacAddress, as TextUtils.isEmpty
                        // tests it, moves on to the secure settings id.
                        var deviceId = NetworkUtils.getMacAddress(context, "00:00:00:00:00:00")
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = Settings.Secure.getString(context.contentResolver, "android_id")
                            // A null settings id, or one equal to the listed constant, is blanked
                            // so the isEmpty check below rejects it.
                            if ("9774d56d682e549c" == deviceId || deviceId == null) {
                                deviceId = ""
                            }
                        }
                        if (!TextUtils.isEmpty(deviceId)) {
                            // The raw device id is stored only after IdEncoder.encode has
                            // transformed it.
                            androidMasterId = IdEncoder.encode(deviceId)
                            found = true
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (!found) {
                        // Nothing stored is read first here, so this path yields a new random id
                        // on every run.
                        androidMasterId = UUID.randomUUID().toString()
                    }
                }
                // The chosen id, whichever source it came from, is written to the preference store
                // before the follow-up task is created.
                PreferenceStore.putString("hLwDNpJK", androidMasterId)
                // The id is passed on through IndexedRunnable kind 4 together with the provider.
                val task = IndexedRunnable(4, provider, androidMasterId)
                try {
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).post(task)
                } catch (e: Throwable) {
                    // If creating the handler or posting throws, the task runs on the current
                    // thread instead, and a failure there is only printed.
                    try {
                        task.run()
                    } catch (e1: Throwable) {
                        e1.printStackTrace()
                    }
                }
            }
            4 -> {
                (target as Clock).sync(argument as Context)
            }
            5 -> {
                val effect = target as P_2.c_2
                if (Log.isLoggable("FragmentManager", 2)) {
                    effect.toString()
                }
                effect.c(argument as androidx.fragment.app.e_2.g_2)
            }
            6 -> {
                // The dispatcher's decoder-disabled report to its listener.
                (target as AudioRendererEventListener.EventDispatcher).disabled(argument as DecoderCounters)
            }
            7 -> {
                // The dispatcher's audio-sink error report to its listener.
                (target as AudioRendererEventListener.EventDispatcher).audioSinkError(argument as Exception)
            }
            8 -> {
                // DefaultAudioSink's async track release tells its listener the track was released.
                (target as AudioSink.Listener).onAudioTrackReleased(argument as AudioSink.AudioTrackConfig)
            }
            9 -> {
                // The dispatcher's keys-loaded report to one listener.
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (argument as DrmSessionEventListener).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            10 -> {
                // The dispatcher's decoder-released report to its listener.
                (target as VideoRendererEventListener.EventDispatcher).decoderReleased(argument as String)
            }
            // Reflection reaches the private method by name at run time; if the method is missing,
            // getDeclaredMethod throws NoSuchMethodException here.
            11 -> {
                // The player view shows an image output frame (its private onImageAvailable).
                PlayerView::class.java.getDeclaredMethod("onImageAvailable", Bitmap::class.java)
                    .apply { isAccessible = true }.invoke(target as PlayerView, argument as Bitmap)
            }
            12 -> {
                val manager = target as InnerNativeMgr
                // When p is null no asset is searched, and img stays null, so the cover check
                // below receives 0 for both width and height.
                val tpNativeInfo = manager.p
                var img: TPNativeInfo.Asset.Img? = null
                var img2: TPNativeInfo.Asset.Img? = null
                if (tpNativeInfo != null) {
                    val assets = tpNativeInfo.getAssets()
                    // Prefer the asset with id 201, else the one with id 203
                    loop@ for (asset in assets) {
                        // The first matching 201 asset ends the loop; assets ordered 203 then 201,
                        // both with images, still yield the 201 image, and the 203 search runs
                        // only when no 201 asset had one.
                        if (201 == asset.getId() && asset.getImg() != null) {
                            img2 = asset.getImg()
                        }
                        if (img2 != null) {
                            break@loop
                        }
                    }
                    if (img2 != null) {
                        img = img2
                    } else {
                        loop1@ for (asset2 in assets) {
                            if (203 == asset2.getId() && asset2.getImg() != null) {
                                img = asset2.getImg()
                            }
                            if (img != null) {
                                break@loop1
                            }
                        }
                    }
                }
                // The visibility checks run only when needViewVisible accepts manager.l; otherwise
                // control goes straight to the cover check.
                if (InnerImpressionUtils.needViewVisible(manager.l)) {
                    val view = argument as ViewGroup
                    // A view that is not VISIBLE, or one that has a hidden ancestor so that
                    // isShown is false, goes to manager.a and the run ends.
                    if (view.getVisibility() != View.VISIBLE || !view.isShown) {
                        InnerLog.v("InnerSDK", "view is not visible")
                        manager.a(view)
                        return
                    } else if (view.width > 100 && view.height > 100) {
                        if (!view.getGlobalVisibleRect(Rect())) {
                            manager.a(view)
                            return
                        }
                    } else {
                        manager.a(view)
                        return
                    }
                }
                val view2 = argument as ViewGroup
                // The chosen image's width and height, or 0 and 0 when none was found, are passed
                // to isCover along with the view and manager.l.
                if (!InnerImpressionUtils.isCover(
                        view2,
                        manager.l,
                        if (img == null) 0 else img.getW(),
                        if (img == null) 0 else img.getH()
                    )) {
                    // Each uncovered check adds one to x, and only when x reaches getValidCount
                    // does the impression fire; with a count of 3, the first two uncovered runs
                    // end at manager.a and the third fires.
                    manager.x++
                    if (manager.x >= InnerImpressionUtils.getValidCount(manager.l)) {
                        // On the impression path the view is kept in w, TimerRunnable kind 2 is
                        // posted to the main thread, and the ad is reported through m when m is
                        // set.
                        manager.w = view2
                        InnerTaskManager.getInstance().runOnMainThread(TimerRunnable(manager, 2))
                        if (manager.m != null) {
                            manager.m.sendShowEndAd(1)
                        }
                        val htmlUtil = HtmlUtil.getInstance()
                        val vastVideoConfig = manager.o.getVastVideoConfig()
                        htmlUtil.javaClass
                        HtmlUtil.cacheVastConfig(vastVideoConfig)
                        // The impression is sent with the media URL taken from the same VAST
                        // config that was cached just above.
                        ImpressionTracker.sendImpression(manager.n, manager.m, VastManager.getVastNetworkMediaUrl(manager.o.getVastVideoConfig()))
                        val listener = manager.e
                        if (listener != null) {
                            listener.onAdImpression()
                        }
                        return
                    }
                    // Below the threshold the view goes to manager.a, the same call every
                    // rejection in this branch ends with.
                    manager.a(view2)
                    return
                }
                // A covered view also goes to manager.a and leaves x unchanged.
                manager.a(argument as ViewGroup)
            }
            // Kinds 13 to 20 each pass target first and argument second to one static AppLovin
            // helper.
            13 -> {
                MaxAdViewImpl.b(target as MaxAdViewImpl, argument as s2_2)
            }
            14 -> {
                MaxFullscreenAdImpl.f(target as MaxFullscreenAdImpl, argument as String)
            }
            15 -> {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.b(target as MaxFullscreenAdImpl.b_2, argument as MaxAd)
            }
            16 -> {
                com.applovin.impl.mediation.b_2.a(target as com.applovin.impl.mediation.b_2, argument as t2_2)
            }
            17 -> {
                com.applovin.impl.mediation.g_2.q(target as com.applovin.impl.mediation.g_2, argument as Activity)
            }
            18 -> {
                AppLovinAdServiceImpl.d(target as AppLovinAdServiceImpl, argument as p1_2)
            }
            19 -> {
                com.applovin.impl.sdk.j_2.a(
                    target as com.applovin.impl.sdk.j_2,
                    argument as AppLovinSdk.SdkInitializationListener
                )
            }
            20 -> {
                com.applovin.impl.sdk.q_2.a(target as com.applovin.impl.sdk.q_2, argument as GetTopicsRequest)
            }
            21 -> {
                // Unlike the neighbouring kinds, the argument goes first here and the target
                // ImageView second.
                ImageViewUtils.e(argument as Uri, target as ImageView)
            }
            22 -> {
                VungleInternal.a(target as BidTokenCallback, argument as Lazy<*>)
            }
            23 -> {
                AndroidPlatform.a(target as AndroidPlatform, argument as androidx.core.util.Consumer<*>)
            }
            24 -> {
                val binding = target as QuizLevelStartActivityBinding
                val quizLevelStartActivity = argument as QuizLevelStartActivity
                val quesBinding = binding.clContent
                // The inner content is captured while still visible and is then set to GONE (8)
                // before the root is captured, so sharedBitmapOne holds the screen without that
                // content.
                QuizPortalCardBitmaps.sharedBitmapTwo = ViewSnapshot.capture(quesBinding.root)
                quesBinding.root.setVisibility(8)
                QuizPortalCardBitmaps.sharedBitmapOne = ViewSnapshot.capture(binding.root)
                // The controller is stored on the activity and registered as a lifecycle observer
                // before it gets sizes, a pager and bitmaps.
                val quizPortalCardBitmaps = QuizPortalCardBitmaps()
                quizLevelStartActivity.pageFlipController = quizPortalCardBitmaps
                quizLevelStartActivity.lifecycle.addObserver(quizPortalCardBitmaps)
                val displayMetrics = quizLevelStartActivity.getResources().displayMetrics
                // The bitmaps are the full display size in pixels; a 1080x2340 display gives two
                // ARGB_8888 bitmaps of 1080*2340*4 = 10,108,800 bytes each.
                quizPortalCardBitmaps.bitmapWidth = displayMetrics.widthPixels
                quizPortalCardBitmaps.bitmapHeight = displayMetrics.heightPixels
                quizPortalCardBitmaps.pager = quizLevelStartActivity.findViewById(R.id.pager)
                val bitmapWidth = quizPortalCardBitmaps.bitmapWidth
                val bitmapHeight = quizPortalCardBitmaps.bitmapHeight
                val config = Bitmap.Config.ARGB_8888
                quizPortalCardBitmaps.leftBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config)
                quizPortalCardBitmaps.rightBitmap = Bitmap.createBitmap(quizPortalCardBitmaps.bitmapWidth, quizPortalCardBitmaps.bitmapHeight, config)
                // Each canvas draws into its own bitmap; the !! uses at the drawOption calls below
                // need both canvases to be set.
                if (quizPortalCardBitmaps.leftBitmap != null) {
                    quizPortalCardBitmaps.leftCanvas = Canvas(quizPortalCardBitmaps.leftBitmap!!)
                }
                if (quizPortalCardBitmaps.rightBitmap != null) {
                    quizPortalCardBitmaps.rightCanvas = Canvas(quizPortalCardBitmaps.rightBitmap!!)
                }
                val applicationContext = quizLevelStartActivity.applicationContext
                val renderer = CardRenderer()
                renderer.context = applicationContext
                val paint = Paint(1)
                paint.textAlign = Paint.Align.LEFT
                paint.color = -24955
                quizPortalCardBitmaps.renderer = renderer
                val v = quizPortalCardBitmaps.pager
                if (v != null) {
                    v.leftBitmap = quizPortalCardBitmaps.leftBitmap
                    v.rightBitmap = quizPortalCardBitmaps.leftBitmap
                }
                // Page 0 is drawn onto the left canvas before the touch listener is attached and
                // before the automatic turn below.
                quizPortalCardBitmaps.drawOption(quizPortalCardBitmaps.leftCanvas!!, 0)
                val v2 = quizPortalCardBitmaps.pager
                v2?.setOnTouchListener(PagerTouchListener(quizPortalCardBitmaps))
                val controller = quizLevelStartActivity.pageFlipController
                if (controller != null) {
                    // Start a page turn from a point near the bottom-right corner
                    val f = controller.bitmapWidth * 0.8f
                    // With a 1080x2340 bitmap the turn starts at (864.0, 1872.0).
                    val f2 = controller.bitmapHeight * 0.8f
                    val v3 = controller.pager
                    if (v3 != null) {
                        v3.calcCornerXY(f, f2)
                    }
                    // offsetY takes the offsetX value from before the increment below.
                    controller.overlayBitmap = controller.currentBitmap
                    controller.offsetY = controller.offsetX
                    if (controller.renderer != null) {
                        // The overlay is drawn onto the left canvas only when a renderer is set.
                        controller.leftCanvas!!.drawBitmap(controller.overlayBitmap!!, 0f, 0f, null)
                    }
                    val v4 = controller.pager
                    // A running scroller animation is aborted so the new turn starts from rest.
                    if (v4 != null && !v4.scroller.isFinished()) {
                        v4.scroller.abortAnimation()
                    }
                    // offsetX advances before drawOption, so the right canvas shows the page after
                    // the left one; starting from 0, option 1 is drawn.
                    controller.offsetX++
                    controller.drawOption(controller.rightCanvas!!, controller.offsetX)
                    val v5 = controller.pager
                    if (v5 != null) {
                        // The touch point is moved to the start point and the corner is recomputed
                        // before startAnimation runs with the view's animationDuration; invalidate
                        // then requests a redraw.
                        val pointF = v5.touchPoint
                        pointF.x = f
                        pointF.y = f2
                        v5.calcCornerXY(f, f2)
                        v5.startAnimation(v5.animationDuration)
                        v5.invalidate()
                    }
                }
            }
            25 -> {
                e30.a_2.d(target as e30.a_2, argument as e30)
            }
            26 -> {
                e51.b(target as e51, argument as ArrayList<*>)
            }
            27 -> {
                el0.d(target as HashSet<*>, argument as ym0)
            }
            28 -> {
                ih.a_2.e(target as ih.a_2, argument as Exception)
            }
            else -> {
                // Every kind not matched above, including negative ones, reaches this call, so a
                // wrong kind shows up as a ClassCastException on the pf cast.
                pf.b(target as pf, argument as Activity)
            }
        }
    }
}
