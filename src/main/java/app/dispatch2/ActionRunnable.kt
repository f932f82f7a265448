/*
 * Defers one of several fixed calls into a Runnable. The constructor stores an opcode and three
 * untyped arguments. run() switches on the opcode, casts each argument to the type that branch
 * expects and forwards them to a library or helper method. Nothing is checked at construction, so
 * a mismatched argument shows up only as an exception when run() executes, on whatever thread runs
 * it. Opcodes 0 to 10 are matched exactly and any other opcode falls into the last branch. No
 * field is ever reassigned, so running an instance twice repeats the same call.
 */
package app.dispatch2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper

import app.dispatch.OpcodeRunnable
import app.dispatch.SwitchRunnable
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.x7_2
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.facebook.appevents.v
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.ixlenia.athome.myads.ump.UmpConsent.UmpLifecycleObserver
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref
import com.facebook.appevents.internal.ActivityLifecycleTracker as ActivityTracker
import ondevice.OnDeviceProcessing
import org.json.JSONException
import org.json.JSONObject
import safety.CrashGuard
import com.facebook.FacebookSdk as SdkContext
import com.facebook.FacebookException as SdkException
import com.facebook.internal.UserSettingsManager as UserSettings

/**
 * Parameter order is primary, opcode, tertiary, secondary, so the third constructor argument
 * becomes tertiaryArg and the fourth becomes secondaryArg. Every branch below reads them by these
 * names, not by position.
 */
class ActionRunnable(
    val primaryArg: Any?,   // 对应 scope / this$0 / listener
    val opcode: Int,        // 指令码
    val tertiaryArg: Any?,  // 次级参数
    val secondaryArg: Any?  // 三级参数
) : Runnable {
    /**
     * Builds an opcode 8 task: the callback goes into tertiaryArg and the attribution object into
     * secondaryArg, which matches the casts in branch 8.
     */
    constructor(sdk: AFi1cSDK, attribution: AFi1lSDK, callback: Runnable) :
            this(sdk, 8, callback, attribution)

    // 重写执行方法
    override fun run() {
        // Each branch casts with as, so a null or mistyped argument throws out of run() instead of
        // being skipped.
        when (opcode) {
            0 -> {
                val adLoadListener = primaryArg as AllAdLoadListener
                val apiCallback = secondaryArg as TaskHandler.Callback
                val runner = tertiaryArg as Runnable
                // The runner and callback are wrapped in a CallbackRunnable with mode 1 and handed
                // to the listener's executor, so the runner does not run on this thread.
                val task = CallbackRunnable(1, runner, apiCallback)
                adLoadListener.executor.execute(task)
            }
            1 -> {
                // media3 Util.postOrRunWithCompletion's task: run, then complete the future with
                // the given value, or with the failure.
                @Suppress("UNCHECKED_CAST")
                val owner = primaryArg as SettableFuture<Any?>
                val executor = tertiaryArg as Runnable
                val listener = secondaryArg
                try {
                    executor.run()
                    // A null secondaryArg completes the future with null. Because set comes after
                    // run(), the future is never completed before the runnable has finished.
                    owner.set(listener)
                } catch (e: Throwable) {
                    owner.setException(e)
                }
            }

            2 -> {
                // WorkManager's listener on a finished worker's future: the processor cleans the
                // worker up and tells its execution listeners (Processor.onExecuted).
                val workContinuationImpl = primaryArg as Processor
                @Suppress("UNCHECKED_CAST")
                val listenablePromise = tertiaryArg as ListenableFuture<Boolean>
                val workerWrapper = secondaryArg as WorkerWrapper

                // The boolean passed on is the future's own value, or true when the wait is
                // interrupted or the future failed. Only a future that completed with false passes
                // false.
                val result = try {
                    listenablePromise.get()
                } catch (e: InterruptedException) {
                    true
                } catch (e: ExecutionException) {
                    true
                }

                // The result is reported against the worker's generational id, not its plain work
                // id.
                workContinuationImpl.onExecuted(workerWrapper.workGenerationalId, result)
            }

            3 -> {
                val plugin = primaryArg as s3_2
                val rootView = tertiaryArg as View
                val adFormat = secondaryArg as List<Any?>
                // Forwards plugin, view and list in stored order to the static s3_2.g.
                s3_2.g(plugin, rootView, adFormat)
            }

            4 -> {
                val adService = primaryArg as AppLovinAdServiceImpl
                val loadListener = tertiaryArg as AppLovinAdLoadListener
                val ad = secondaryArg as AppLovinAd
                // The ad is passed before the listener, the reverse of the order in which they are
                // stored.
                AppLovinAdServiceImpl.g(adService, ad, loadListener)
            }

            5 -> {
                val pb = primaryArg as x7_2
                val postbackRequest = tertiaryArg as com.applovin.impl.sdk.network.e_2
                val callback = secondaryArg as AppLovinPostbackListener
                // Forwards the request and the postback listener unchanged, after pb.
                x7_2.f(pb, postbackRequest, callback)
            }

            6 -> {
                val controller1 = primaryArg as z1_2
                val controller2 = tertiaryArg as y1_2
                val prefixedUrls = secondaryArg as List<Any?>
                // Both controllers come first and the list of URLs last, as stored.
                z1_2.b(controller1, controller2, prefixedUrls)
            }

            7 -> {
                val crashHandler = primaryArg as AFd1bSDK
                val throwable = tertiaryArg as Throwable
                val kitName = secondaryArg as String
                // The throwable precedes the name string, as stored.
                AFd1bSDK.d(crashHandler, throwable, kitName)
            }

            8 -> {
                val task = primaryArg as AFi1cSDK
                val appOpenAttributionRef = secondaryArg as AFi1lSDK
                val callback = tertiaryArg as Runnable
                // The attribution object from secondaryArg is passed before the callback from
                // tertiaryArg, which matches the argument order of the secondary constructor.
                AFi1cSDK.a(task, appOpenAttributionRef, callback)
            }

            9 -> {
                val context = primaryArg as Context
                val prefKey = tertiaryArg as String
                val appId = secondaryArg as String
                // Cached settings JSON lives in the private APP_SETTINGS preferences under
                // prefKey.
                val appPrefs = context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", Context.MODE_PRIVATE)

                var settings: com.facebook.internal.h_2? = null
                val jsonString = appPrefs.getString(prefKey, null)

                // settings stays null when q_2.v returns true for the cached string or when the
                // string fails to parse. Only a parsed object is handed to i_2.e along with appId.
                if (!com.facebook.internal.q_2.v(jsonString)) {
                    var settingsJsonObject: JSONObject?
                    try {
                        // Only JSONException is caught, so malformed text falls back to null
                        // settings rather than leaving run().
                        settingsJsonObject = JSONObject(checkNotNull(jsonString))
                    } catch (e: JSONException) {
                        settingsJsonObject = null
                    }
                    if (settingsJsonObject != null) {
                        settings = com.facebook.internal.i_2.e(appId, settingsJsonObject)
                    }
                }

                // The cache is overwritten with the object from i_2.a() no matter what was read,
                // so the old cached value is used once, above, before being replaced.
                val jsonToStore = com.facebook.internal.i_2.a()
                com.facebook.internal.i_2.e(appId, jsonToStore)
                appPrefs.edit()
                    .putString(prefKey, jsonToStore.toString())
                    .apply()

                if (settings != null) {
                    val monitorInfo = settings.h
                    // The flag is only ever raised here, never cleared, and only when the cached
                    // settings carry a non-empty h.
                    if (!com.facebook.internal.i_2.f && monitorInfo != null && monitorInfo.length > 0) {
                        com.facebook.internal.i_2.f = true
                    }
                }

                val gatekeepersJsonObject = com.facebook.internal.g_2.a()
                val gatekeeperContext = SdkContext.getApplicationContext()
                // Example: an appId of 123 gives the key com.facebook.internal.APP_GATEKEEPERS.123
                // in the APP_GATEKEEPERS preferences.
                val gatekeeperPrefsKey = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", *arrayOf(appId))
                gatekeeperContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", Context.MODE_PRIVATE)
                    .edit()
                    .putString(gatekeeperPrefsKey, gatekeepersJsonObject.toString())
                    .apply()
                com.facebook.internal.g_2.d(appId, gatekeepersJsonObject)

                val appContext = SdkContext.getApplicationContext()
                val applicationId = SdkContext.getApplicationId()

                // Activation runs only when auto logging is on and the application context is an
                // Application. Otherwise control goes straight to the final state update.
                if (UserSettings.isAutoLogAppEventsEnabled()) {
                    if (appContext is Application) {
                        val androidApp = appContext
                        if (!SdkContext.initialized.get()) {
                            // Throwing here leaves run() before the state update at the end of
                            // this branch.
                            throw SdkException("The Facebook sdk must be initialized before calling activateApp")
                        }
                        // When b_2.d is false, k_2.b() is created first if it is null, and then an
                        // OpcodeRunnable with opcode 5 is posted to it. checkNotNull throws if it
                        // is still null.
                        if (!com.facebook.appevents.b_2.d) {
                            if (com.facebook.appevents.k_2.b() == null) {
                                com.facebook.appevents.k_2.a_2.d()
                            }
                            val executor = checkNotNull(com.facebook.appevents.k_2.b())
                            executor.execute(OpcodeRunnable(5))
                        }
                        var logger: v? = null
                        // Each guarded block is skipped when CrashGuard lists its class as
                        // disabled. Any Throwable inside is reported through
                        // CrashGuard.handleThrowable under that class instead of leaving run().
                        if (!CrashGuard.disabledClasses.contains(v::class.java)) {
                            try {
                                // v.a.b() runs only while v.d reads false.
                                if (!v.d.get()) {
                                    logger = v.a
                                    logger!!.b()
                                }
                            } catch (throwable: Throwable) {
                                CrashGuard.handleThrowable(v::class.java, throwable)
                            }
                        }

                        if (!CrashGuard.disabledClasses.contains(SdkContext::class.java)) {
                            try {
                                val applicationContext = androidApp.applicationContext
                                if (applicationContext != null) {
                                    SdkContext.getExecutor().execute(SwitchRunnable(2, applicationContext, applicationId))
                                    // The ConfigRefresher task with code 11 is posted only when
                                    // the e_2 feature check, OnDeviceProcessing.isAvailable() and
                                    // the CrashGuard check all pass. Its own failures are reported
                                    // under OnDeviceProcessing, not SdkContext.
                                    if (com.facebook.internal.e_2.b(com.facebook.internal.e_2.b_2.OnDeviceEventProcessing)
                                        && OnDeviceProcessing.isAvailable()
                                        && !CrashGuard.disabledClasses.contains(OnDeviceProcessing::class.java)) {
                                        try {
                                            SdkContext.getExecutor().execute(ConfigRefresher(11, SdkContext.getApplicationContext(), applicationId))
                                        } catch (throwable: Throwable) {
                                            CrashGuard.handleThrowable(OnDeviceProcessing::class.java, throwable)
                                        }
                                    }
                                }
                            } catch (throwable: Throwable) {
                                CrashGuard.handleThrowable(SdkContext::class.java, throwable)
                            }
                        }
                        // Tracking starts even if the guarded blocks above failed or were skipped.
                        ActivityTracker.startTracking(androidApp, applicationId)
                    }
                }
                // Example: if i_2.c has an entry for appId after the steps above, the state
                // becomes SUCCESS, otherwise ERROR. The state is set before i_2.a.g() runs.
                val finalState = if (com.facebook.internal.i_2.c.containsKey(appId)) com.facebook.internal.i_2.a_2.SUCCESS else com.facebook.internal.i_2.a_2.ERROR
                com.facebook.internal.i_2.d.set(finalState)
                com.facebook.internal.i_2.a.g()
            }
            10 -> {
                val fragmentActivity = primaryArg as androidx.fragment.app.FragmentActivity
                val preferences = tertiaryArg as SharedPreferences
                @Suppress("UNCHECKED_CAST")
                val completion = secondaryArg as Ref.ObjectRef<SharedPreferences.OnSharedPreferenceChangeListener?>

                // The Ref is passed as is, not copied, so the observer and whoever created the Ref
                // share its listener slot.
                val observer = UmpLifecycleObserver(preferences, completion)
                fragmentActivity.lifecycle.addObserver(observer)
            }
            else -> {
                // Every opcode outside 0 to 10 ends here: tertiaryArg is cast to retrofit2.d_2,
                // and secondaryArg is the Throwable handed to its onFailure.
                val delegatedCall = tertiaryArg as retrofit2.d_2

                val throwable = secondaryArg as Throwable
                delegatedCall.onFailure(throwable)
            }
        }
    }
}
