/*
 * Runs one of several deferred actions chosen by an integer, so one Runnable class can carry many
 * different jobs. The constructor stores the selector and two untyped payloads. run() casts first
 * and second to the types that branch expects, then performs the action. Cases 0 through 26 each
 * fix their own pair of types, and any other value falls to the default branch. A payload of the
 * wrong type makes its cast throw ClassCastException inside run().
 */
package dispatch

import android.content.Context
import android.database.SQLException
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.A_2
import androidx.activity.i_2
import androidx.activity.`i_2$i`
import androidx.fragment.app.P_2
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.impl.v

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.c3_2
import com.applovin.impl.d0_2
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.s2_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t5_2
import com.applovin.impl.z6_2
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1hSDK
import com.facebook.appevents.k_2
import com.facebook.internal.q_2
import com.vungle.ads.internal.ui.VungleWebClient

import safety.CrashGuard

import deferred.DeferredProvider

import eventlogging.EventBatcher

import eventtransport.EventTransport
import eventtransport.SendPriority

import eventtypes.FlushTrigger

import indexing.ScreenIndexer

import com.google.firebase.inject.Provider

import io.appmetrica.analytics.impl.D0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import sdkcore.AccessCredential
import sdkcore.Request
import sdkcore.RequestBatch
import sdkcore.Response
import sdkcore.SdkConfig

import sessionevents.SessionEvent

import sessions.SessionEventSender

import sessiontracking.LifecycleTracker

import strictmode.PolicyViolation

import tracking.ConstraintTracker

import transportruntime.DefaultTransport
import transportruntime.TransportEngine

import java.util.concurrent.CountDownLatch

/**
 * type picks the branch in run(). first and second are interpreted only by that branch, and some
 * branches accept null for either.
 */
class TaskRunnable(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (type) {
            // Stops work through the logger's launcher, passing second and the value 3 as given.
            0 -> {
                (first as ActivityLogger).launcher.stopWork(second as v?, 3)
            }

            1 -> {
                val provider = first as DeferredProvider
                val value = second as Provider<Any?>
                // Only the first provide succeeds. Once delegate differs from the NOT_PROVIDED
                // sentinel, a later run throws before anything is changed.
                if (provider.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock, the pending handler is taken and cleared while the
                // delegate is set, so the handler is handed off once.
                val handler = synchronized(provider) {
                    val current = provider.handler
                    provider.handler = null
                    provider.delegate = value
                    current
                }
                // The handler is called after the lock is released, with the same provider value
                // that was just stored.
                handler.handle(value)
            }

            2 -> {
                // Each listener receives the tracker's currentState, which is read again for every
                // listener.
                for (listener in first as List<androidx.work.impl.constraints.a_2>) {
                    listener.a((second as ConstraintTracker).currentState)
                }
            }

            3 -> {
                // Per-request callbacks run first, each with its paired Response, which may be
                // null. Batch-level callbacks run only after all of them.
                for (pair in first as ArrayList<Pair<*, *>>) {
                    (pair.first as Request.Callback).onCompleted(pair.second as Response?)
                }
                for (callback in (second as RequestBatch).callbacks) {
                    callback.onBatchCompleted()
                }
            }

            4 -> {
                // If CrashGuard has already recorded ScreenIndexer as crashing, the whole step is
                // skipped. Otherwise any Throwable below is reported to CrashGuard instead of
                // escaping run().
                if (!CrashGuard.crashingObjects.contains(ScreenIndexer::class.java)) {
                    try {
                        val text = first as String
                        // The key is q_2.q applied to MD5 and the text's UTF-8 bytes. A null
                        // result never matches previousDigest, so a request is still built.
                        val digest = q_2.q("MD5", text.toByteArray(Charsets.UTF_8))
                        val credential = AccessCredential.getCurrent()
                        val indexer = second as ScreenIndexer
                        // Nothing is sent when the content has not changed since the last request.
                        if (digest != null && digest == indexer.previousDigest) {
                            return
                        }
                        // The request carries the text, the current credential and the app id, and
                        // the digest is passed alongside it.
                        indexer.processRequest(
                            ScreenIndexer.buildIndexingRequest(text, credential, SdkConfig.getAppId()),
                            digest
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ScreenIndexer::class.java, e)
                    }
                }
            }

            5 -> {
                val sender = first as SessionEventSender
                try {
                    val eventTransport: EventTransport<SessionEvent> = sender.transport
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultTransport is uploaded, using its context with HIGHEST priority
                    // applied. Any other transport type causes no upload.
                    if (eventTransport is DefaultTransport<*>) {
                        val context = eventTransport.context.withPriority(priority)
                        // The upload goes through the shared TransportEngine instance's uploader,
                        // with the second argument 1 passed as given.
                        TransportEngine.getInstance().uploader.upload(context, 1)
                    } else if (Log.isLoggable("TRuntime." + "ForcedSender", 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", eventTransport)
                    }
                } catch (e: SQLException) {
                    // A failed forced upload is ignored; the latch is released either way.
                }
                (second as CountDownLatch).countDown()
            }

            6 -> {
                val batcher = first as EventBatcher
                val trigger = second as FlushTrigger?
                if (!CrashGuard.crashingObjects.contains(EventBatcher::class.java)) {
                    try {
                        // flush receives a new ArrayList copied from pendingEvents, not the live
                        // collection, together with the trigger, which may be null.
                        batcher.flush(ArrayList(batcher.pendingEvents), trigger)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(EventBatcher::class.java, e)
                    }
                }
            }

            // Cases 7 to 23, 25 and the default branch only cast both payloads, allowing null, and
            // forward them to a static method of the named class.
            7 -> {
                val value = second as A_2?
                `i_2$i`.a(first as i_2?, value)
            }

            8 -> {
                (first as androidx.fragment.app.e_2).a(second as P_2.c_2?)
            }

            9 -> {
                DrmSessionEventListener.EventDispatcher.f(
                    first as DrmSessionEventListener.EventDispatcher?,
                    second as DrmSessionEventListener?
                )
            }

            10 -> {
                BasePreloadManager.a(first as BasePreloadManager?, second as MediaSource?)
            }

            11 -> {
                VideoRendererEventListener.EventDispatcher.b(
                    first as VideoRendererEventListener.EventDispatcher?,
                    second as Exception?
                )
            }

            12 -> {
                val value = second as Long?
                AppLovinFullscreenActivity.b(first as AppLovinFullscreenActivity?, value)
            }

            13 -> {
                c3_2.b(first as c3_2?, second as Context?)
            }

            14 -> {
                d0_2.a(first as d0_2?, second as View?)
            }

            15 -> {
                MaxAdViewImpl.l(first as MaxAdViewImpl?, second as s2_2?)
            }

            16 -> {
                s3_2.f(first as s3_2?, second as String?)
            }

            17 -> {
                NativeCrashReporter.a(first as NativeCrashReporter?, second as com.applovin.impl.sdk.g_2.b_2?)
            }

            18 -> {
                com.applovin.impl.sdk.j_2.h(first as com.applovin.impl.sdk.j_2?, second as String?)
            }

            19 -> {
                ImageViewUtils.f(first as Uri?, second as ImageView?)
            }

            20 -> {
                val error = second as MaxErrorImpl?
                t5_2.i(first as t5_2?, error)
            }

            21 -> {
                z6_2.c(first as Context?, second as String?)
            }

            22 -> {
                AFi1cSDK.e(first as AFi1cSDK?, second as Runnable?)
            }

            23 -> {
                AFi1hSDK.a(first as AFi1hSDK?, second as Context?)
            }

            24 -> {
                val bundle = Bundle()
                // classNames and keys are matched by index, so both arrays must keep the same
                // length and order. The class at index i sets bit i of the mask.
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                // One bit per library class found on the classpath.
                var bitmask = 0
                // Example: if only the first and third classes load, bits 0 and 2 are set, giving
                // bitmask 5, and the bundle gets core_lib_included and share_lib_included set to
                // 1.
                for (index in classNames.indices) {
                    try {
                        Class.forName(classNames[index])
                        bundle.putInt(keys[index], 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                // Mode 0 opens the preferences privately. A missing kitsBitmask entry reads as 0.
                val sharedPreferences = (first as Context)
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The event is sent only when the mask of found classes differs from the stored
                // one. If nothing is found on a first run, 0 equals the default, so nothing is
                // stored or logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    val logger = second as k_2
                    // Here the logger instance itself is checked against and reported to
                    // CrashGuard, unlike the class-level checks in cases 4 and 6.
                    if (!CrashGuard.crashingObjects.contains(logger)) {
                        try {
                            logger.e("fb_sdk_initialize", null, bundle, true, LifecycleTracker.getCurrentSessionId())
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(logger, e)
                        }
                    }
                }
            }

            25 -> {
                VungleWebClient.a(first as VungleWebClient?, second as WebView?)
            }

            26 -> {
                // first is appended to the message, and a null first appears as the text null.
                val message = "Policy violation with PENALTY_DEATH in " + (first as String?)
                val violation = second as PolicyViolation
                Log.e("FragmentStrictMode", message, violation)
                // After logging, the violation is rethrown, so it propagates out of run() on
                // whichever thread runs this task.
                throw violation
            }

            else -> {
                // Any type outside 0 to 26 lands here, so an unknown selector is not rejected but
                // handled as this case.
                D0_2.a(first as D0_2?, second as PluginErrorDetails?)
            }
        }
    }
}
